/*
 * Wraps the inflated fragment_main_inspection_list layout, whose FrameLayout root holds a list
 * with pull-to-refresh, tabs, a switch, counters, a help card and an empty-state card. The
 * three-argument inflate inflates the layout and passes the root to bind. bind resolves twenty-one
 * child ids in the sequence written and passes them, with the root, to the private constructor.
 * The root also fills fragmentRoot, so that field and getRoot return the same object. A missing id
 * makes bind throw with that id's resource name instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kr.rensania.R;

public final class FragmentMainInspectionListBinding implements ViewBinding {
  /**
   * The same object as fragmentRoot. Both are set from one cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countTv1;

  @NonNull
  public final TextView countTv2;

  @NonNull
  public final CardView helpCv;

  @NonNull
  public final ImageView helpIv;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ConstraintLayout includesEndedCl;

  /**
   * Not looked up by id. bind assigns the root itself here, so it can never be reported as
   * missing.
   */
  @NonNull
  public final FrameLayout fragmentRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The android.widget.Switch platform widget; bind assigns whatever view carries top_switch, so
   * that view must be a Switch or the assignment throws ClassCastException.
   */
  @NonNull
  public final Switch topSwitch;

  @NonNull
  public final TextView topSwitchTv;

  @NonNull
  public final ImageView userPcToUrlIv;

  @NonNull
  public final LinearLayout userPcToUrlLl;

  @NonNull
  public final TextView workCntTv;

  @NonNull
  public final TextView zeroBtnTv;

  @NonNull
  public final TextView zeroContentTv;

  @NonNull
  public final CardView zeroCv;

  @NonNull
  public final ImageView zeroIv;

  @NonNull
  public final LinearLayout zeroLl;

  @NonNull
  public final TextView zeroTitleTv;

  /**
   * All arguments are positional and several share a type. For example, the nine TextViews could
   * be reordered without a compile error, so the order must match the call in bind.
   */
  private FragmentMainInspectionListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countTv1, @NonNull TextView countTv2, @NonNull CardView helpCv,
      @NonNull ImageView helpIv, @NonNull LinearLayout helpLl, @NonNull TextView helpTv,
      @NonNull ConstraintLayout includesEndedCl, @NonNull FrameLayout fragmentRoot,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Switch topSwitch, @NonNull TextView topSwitchTv,
      @NonNull ImageView userPcToUrlIv, @NonNull LinearLayout userPcToUrlLl,
      @NonNull TextView workCntTv, @NonNull TextView zeroBtnTv, @NonNull TextView zeroContentTv,
      @NonNull CardView zeroCv, @NonNull ImageView zeroIv, @NonNull LinearLayout zeroLl,
      @NonNull TextView zeroTitleTv) {
    this.rootView = rootView;
    this.countTv1 = countTv1;
    this.countTv2 = countTv2;
    this.helpCv = helpCv;
    this.helpIv = helpIv;
    this.helpLl = helpLl;
    this.helpTv = helpTv;
    this.includesEndedCl = includesEndedCl;
    this.fragmentRoot = fragmentRoot;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.topSwitch = topSwitch;
    this.topSwitchTv = topSwitchTv;
    this.userPcToUrlIv = userPcToUrlIv;
    this.userPcToUrlLl = userPcToUrlLl;
    this.workCntTv = workCntTv;
    this.zeroBtnTv = zeroBtnTv;
    this.zeroContentTv = zeroContentTv;
    this.zeroCv = zeroCv;
    this.zeroIv = zeroIv;
    this.zeroLl = zeroLl;
    this.zeroTitleTv = zeroTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching. The parent only supplies layout params,
    // and the explicit addView below attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_inspection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainInspectionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id at the first
    // view in this sequence that was not found. For example, if help_cv and zero_tv-style entries
    // later on are both absent, help_cv is named.
    missingId: {
      id = R.id.count_tv_1;
      TextView countTv1 = ViewBindings.findChildViewById(rootView, id);
      if (countTv1 == null) {
        break missingId;
      }

      id = R.id.count_tv_2;
      TextView countTv2 = ViewBindings.findChildViewById(rootView, id);
      if (countTv2 == null) {
        break missingId;
      }

      id = R.id.help_cv;
      CardView helpCv = ViewBindings.findChildViewById(rootView, id);
      if (helpCv == null) {
        break missingId;
      }

      id = R.id.help_iv;
      ImageView helpIv = ViewBindings.findChildViewById(rootView, id);
      if (helpIv == null) {
        break missingId;
      }

      id = R.id.help_ll;
      LinearLayout helpLl = ViewBindings.findChildViewById(rootView, id);
      if (helpLl == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.includes_ended_cl;
      ConstraintLayout includesEndedCl = ViewBindings.findChildViewById(rootView, id);
      if (includesEndedCl == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, since findChildViewById looks only
      // below the root. id is not changed here, and a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      FrameLayout fragmentRoot = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_switch;
      Switch topSwitch = ViewBindings.findChildViewById(rootView, id);
      if (topSwitch == null) {
        break missingId;
      }

      id = R.id.top_switch_tv;
      TextView topSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (topSwitchTv == null) {
        break missingId;
      }

      id = R.id.user_pc_to_url_iv;
      ImageView userPcToUrlIv = ViewBindings.findChildViewById(rootView, id);
      if (userPcToUrlIv == null) {
        break missingId;
      }

      id = R.id.user_pc_to_url_ll;
      LinearLayout userPcToUrlLl = ViewBindings.findChildViewById(rootView, id);
      if (userPcToUrlLl == null) {
        break missingId;
      }

      id = R.id.work_cnt_tv;
      TextView workCntTv = ViewBindings.findChildViewById(rootView, id);
      if (workCntTv == null) {
        break missingId;
      }

      id = R.id.zero_btn_tv;
      TextView zeroBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroBtnTv == null) {
        break missingId;
      }

      id = R.id.zero_content_tv;
      TextView zeroContentTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroContentTv == null) {
        break missingId;
      }

      id = R.id.zero_cv;
      CardView zeroCv = ViewBindings.findChildViewById(rootView, id);
      if (zeroCv == null) {
        break missingId;
      }

      id = R.id.zero_iv;
      ImageView zeroIv = ViewBindings.findChildViewById(rootView, id);
      if (zeroIv == null) {
        break missingId;
      }

      id = R.id.zero_ll;
      LinearLayout zeroLl = ViewBindings.findChildViewById(rootView, id);
      if (zeroLl == null) {
        break missingId;
      }

      id = R.id.zero_title_tv;
      TextView zeroTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroTitleTv == null) {
        break missingId;
      }

      // fragmentRoot is passed twice, once as the root and once as the field of that name, so both
      // refer to the same view.
      return new FragmentMainInspectionListBinding(fragmentRoot, countTv1, countTv2, helpCv, helpIv,
          helpLl, helpTv, includesEndedCl, fragmentRoot, recyclerView, swipeRefreshLayout,
          tabLayout, topSwitch, topSwitchTv, userPcToUrlIv, userPcToUrlLl, workCntTv, zeroBtnTv,
          zeroContentTv, zeroCv, zeroIv, zeroLl, zeroTitleTv);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // renders it as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
