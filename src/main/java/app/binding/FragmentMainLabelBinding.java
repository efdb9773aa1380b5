/*
 * Binds the fragment_main_label layout, a TabLayout and a ViewPager2 under a LinearLayout root, to
 * typed fields. inflate builds the tree and passes its root to bind. bind checks both children in
 * order and throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.rensania.R;

public final class FragmentMainLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout titleTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout titleTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleTabLayout = titleTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here. A true attachToParent needs a non-null parent for
   * addView, and inflating with false first keeps the returned view the layout root.
   */
  @NonNull
  public static FragmentMainLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing child. For example, if title_tab_layout is found but vp is not, id
   * still holds R.id.vp when the block is left, so the message names vp. The root must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentMainLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_tab_layout;
      TabLayout titleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainLabelBinding((LinearLayout) rootView, titleTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
