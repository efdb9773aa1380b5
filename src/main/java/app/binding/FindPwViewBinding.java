/*
 * Inflates activity_find_pw_view under a RelativeLayout root and resolves six required children.
 * Two of them are kept as nested ProgressBarBinding and TitleBarBinding objects built from the
 * views found under their ids. inflate(inflater) delegates with a null parent and no attachment.
 * The three-argument form inflates detached, attaches with addView when asked, and calls bind.
 * bind is the only path to the private constructor and throws on the first absent id, so every
 * field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.rensania.R;

public final class FindPwViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView findBtn;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarBinding titlebar;

  /**
   * Kept as a plain View, so bind only checks that it is present, with no subclass check.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 vp;

  private FindPwViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView findBtn,
      @NonNull ProgressBarBinding progressBar, @NonNull TabLayout tabLayout,
      @NonNull TitleBarBinding titlebar, @NonNull View view1, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.findBtn = findBtn;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.view1 = view1;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPwViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only valid here because attachToParent is false, which skips
    // parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_pw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPwViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order find_btn, progressBar, tab_layout, titlebar, view1, vp decides which id is
    // reported. For example, with both tab_layout and vp absent, the message names tab_layout.
    missingId:
    {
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
      // Only the binding returned by ProgressBarBinding.bind is stored; the raw View local is not
      // used after this line.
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
      // The title bar follows the same pattern: the found view is wrapped by TitleBarBinding.bind,
      // and only the wrapper reaches the constructor.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all lookups have succeeded.
      return new FindPwViewBinding((RelativeLayout) rootView, findBtn, binding_progressBar,
          tabLayout, binding_titlebar, view1, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
