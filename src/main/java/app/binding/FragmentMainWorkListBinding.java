/*
 * Binds the fragment_main_work_list layout to typed fields: several texts and card views, a Switch
 * with its label, a TabLayout, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree
 * and hands its root to bind. bind looks up 20 children by ID in a fixed order and stops at the
 * first absent one with a NullPointerException that names it. The root FrameLayout is stored
 * twice, as rootView and as frameLayout. Instances hold only view references and are built only
 * through bind.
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

/**
 * The 21 public fields are final and non-null by contract. The constructor is private, so a partly
 * bound instance cannot be created.
 */
public final class FragmentMainWorkListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countText1;

  @NonNull
  public final TextView countText2;

  @NonNull
  public final CardView helpCard;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final LinearLayout helpLayout;

  /**
   * Looked up by the ID includes_ended_cl and kept as a plain ConstraintLayout. No nested binding
   * is made for it, so any views inside it must be found on it directly.
   */
  @NonNull
  public final ConstraintLayout endedLayout;

  /**
   * The same object as rootView and getRoot(), because bind casts the root rather than searching
   * for it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Switch topSwitch;

  @NonNull
  public final TextView topSwitchText;

  @NonNull
  public final ImageView urlIcon;

  @NonNull
  public final LinearLayout urlLayout;

  @NonNull
  public final TextView workCountText;

  @NonNull
  public final TextView zeroButtonText;

  @NonNull
  public final TextView zeroContentText;

  @NonNull
  public final CardView zeroCard;

  @NonNull
  public final ImageView zeroIcon;

  @NonNull
  public final LinearLayout zeroLayout;

  @NonNull
  public final TextView zeroTitleText;

  /**
   * Stores references only. The argument order must match the call in bind exactly: seven
   * parameters are TextViews and several others share types, so a swapped pair still compiles but
   * binds the wrong view.
   */
  private FragmentMainWorkListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countText1, @NonNull TextView countText2, @NonNull CardView helpCard,
      @NonNull ImageView helpIcon, @NonNull LinearLayout helpLayout,
      @NonNull ConstraintLayout endedLayout, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Switch topSwitch, @NonNull TextView topSwitchText,
      @NonNull ImageView urlIcon, @NonNull LinearLayout urlLayout,
      @NonNull TextView workCountText, @NonNull TextView zeroButtonText,
      @NonNull TextView zeroContentText, @NonNull CardView zeroCard, @NonNull ImageView zeroIcon,
      @NonNull LinearLayout zeroLayout, @NonNull TextView zeroTitleText) {
    this.rootView = rootView;
    this.countText1 = countText1;
    this.countText2 = countText2;
    this.helpCard = helpCard;
    this.helpIcon = helpIcon;
    this.helpLayout = helpLayout;
    this.endedLayout = endedLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.topSwitch = topSwitch;
    this.topSwitchText = topSwitchText;
    this.urlIcon = urlIcon;
    this.urlLayout = urlLayout;
    this.workCountText = workCountText;
    this.zeroButtonText = zeroButtonText;
    this.zeroContentText = zeroContentText;
    this.zeroCard = zeroCard;
    this.zeroIcon = zeroIcon;
    this.zeroLayout = zeroLayout;
    this.zeroTitleText = zeroTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentMainWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs; attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.fragment_main_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id, searches below rootView with ViewBindings.findChildViewById and breaks out
   * of the labeled block on null. Only a pass with all 20 lookups found reaches the constructor.
   */
  @NonNull
  public static FragmentMainWorkListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the first missing view.
    int id;
    // The IDs are tried in order of their names, count_tv_1 first and zero_title_tv last. When
    // several are absent, the earliest name is the one reported.
    missingId: {
      id = R.id.count_tv_1;
      TextView countText1 = ViewBindings.findChildViewById(rootView, id);
      if (countText1 == null) {
        break missingId;
      }

      id = R.id.count_tv_2;
      TextView countText2 = ViewBindings.findChildViewById(rootView, id);
      if (countText2 == null) {
        break missingId;
      }

      id = R.id.help_cv;
      CardView helpCard = ViewBindings.findChildViewById(rootView, id);
      if (helpCard == null) {
        break missingId;
      }

      id = R.id.help_iv;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.help_ll;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.includes_ended_cl;
      ConstraintLayout endedLayout = ViewBindings.findChildViewById(rootView, id);
      if (endedLayout == null) {
        break missingId;
      }

      // The root gets no lookup. A root that is not a FrameLayout throws ClassCastException here,
      // after includes_ended_cl has been checked but before recycler_view is looked up.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The lookup's generic result is cast when it is assigned, so a view of another type under
      // this ID throws ClassCastException instead of returning null.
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
      TextView topSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (topSwitchText == null) {
        break missingId;
      }

      id = R.id.user_pc_to_url_iv;
      ImageView urlIcon = ViewBindings.findChildViewById(rootView, id);
      if (urlIcon == null) {
        break missingId;
      }

      id = R.id.user_pc_to_url_ll;
      LinearLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      id = R.id.work_cnt_tv;
      TextView workCountText = ViewBindings.findChildViewById(rootView, id);
      if (workCountText == null) {
        break missingId;
      }

      id = R.id.zero_btn_tv;
      TextView zeroButtonText = ViewBindings.findChildViewById(rootView, id);
      if (zeroButtonText == null) {
        break missingId;
      }

      id = R.id.zero_content_tv;
      TextView zeroContentText = ViewBindings.findChildViewById(rootView, id);
      if (zeroContentText == null) {
        break missingId;
      }

      id = R.id.zero_cv;
      CardView zeroCard = ViewBindings.findChildViewById(rootView, id);
      if (zeroCard == null) {
        break missingId;
      }

      id = R.id.zero_iv;
      ImageView zeroIcon = ViewBindings.findChildViewById(rootView, id);
      if (zeroIcon == null) {
        break missingId;
      }

      id = R.id.zero_ll;
      LinearLayout zeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroLayout == null) {
        break missingId;
      }

      id = R.id.zero_title_tv;
      TextView zeroTitleText = ViewBindings.findChildViewById(rootView, id);
      if (zeroTitleText == null) {
        break missingId;
      }

      // Passes the cast root and frameLayout, which are the same object; every other argument
      // follows the constructor's order.
      return new FragmentMainWorkListBinding((FrameLayout) rootView, countText1, countText2,
          helpCard, helpIcon, helpLayout, endedLayout, frameLayout, recyclerView,
          swipeRefreshLayout, tabLayout, topSwitch, topSwitchText, urlIcon, urlLayout, workCountText,
          zeroButtonText, zeroContentText, zeroCard, zeroIcon, zeroLayout, zeroTitleText);
    }
    // For example, if zero_cv is found but zero_iv is not, id is R.id.zero_iv here and the message
    // ends with id/zero_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and reports a layout that lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
