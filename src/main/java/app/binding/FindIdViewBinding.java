/*
 * Binds the activity_find_id_view layout: a RelativeLayout root holding a find button, a
 * TabLayout, a ViewPager2, a plain View, and nested progress bar and title bar bindings. bind
 * resolves the six children in order and wraps the two included sections in their own bindings. It
 * constructs the object only if every lookup succeeds, so callers never see a partially filled
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.rensania.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindIdViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView findBtn;

  public final ProgressBarBinding progressBar;

  public final TabLayout tabLayout;

  public final TitleBarBinding titlebar;

  public final View view1;

  public final ViewPager2 viewPager;

  private FindIdViewBinding(RelativeLayout rootView, TextView findBtn,
      ProgressBarBinding progressBar, TabLayout tabLayout,
      TitleBarBinding titlebar, View view1, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.findBtn = findBtn;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root gets no parent-derived layout params until a
   * caller adds it somewhere.
   */
  public static FindIdViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FindIdViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_id_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FindIdViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.find_btn;
      TextView findBtn = ViewBindings.findChildViewById(rootView, id);
      if (findBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The field name differs from its id: the pager is looked up as R.id.vp, so a missing pager
      // is reported as id/vp, not as viewPager.
      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another type passes every
      // check and then fails with ClassCastException.
      return new FindIdViewBinding((RelativeLayout) rootView, findBtn, binding_progressBar,
          tabLayout, binding_titlebar, view1, viewPager);
    }
    // getResourceName turns the int id into a name such as <package>:id/tab_layout, and that name
    // is what the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
