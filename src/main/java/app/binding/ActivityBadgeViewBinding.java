/*
 * Wraps the views of the activity_badge_view layout in final fields so callers reach them without
 * repeated lookups. inflate inflates that layout and hands its root to bind, or a caller can call
 * bind directly on a root it already holds. bind looks up each child by id, wraps the progress and
 * title bar children in their own binding objects, and either returns a filled instance or throws
 * naming the first id it could not find. The constructor is private, so bind is the only way to
 * get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kr.rensania.R;

public final class ActivityBadgeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * Binding built around the child found under R.id.progressLayout, not the child view itself.
   */
  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarBinding titlebarLayout;

  @NonNull
  public final ConstraintLayout zeroCl;

  @NonNull
  public final ImageView zeroIv;

  private ActivityBadgeViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull ProgressBarBinding progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull TitleBarBinding titlebarLayout,
      @NonNull ConstraintLayout zeroCl, @NonNull ImageView zeroIv) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titlebarLayout = titlebarLayout;
    this.zeroCl = zeroCl;
    this.zeroIv = zeroIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment, so the root's layout
    // params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root instead of parent,
    // while a non-null parent still supplies layout params; the addView below does the attaching
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failed lookup can name it.
    int id;
    // The block is left at the first null with id still on that view: if ll1 and ll2 are found but
    // ll3 is not, id holds R.id.ll3 at the break, and the message names ll3 even if later views
    // are also missing.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is discarded if any later view turns out
      // missing.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlebarLayout;
      View titlebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_titlebarLayout = TitleBarBinding.bind(titlebarLayout);

      id = R.id.zeroCL;
      ConstraintLayout zeroCl = ViewBindings.findChildViewById(rootView, id);
      if (zeroCl == null) {
        break missingId;
      }

      id = R.id.zeroIV;
      ImageView zeroIv = ViewBindings.findChildViewById(rootView, id);
      if (zeroIv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the RelativeLayout cast throws ClassCastException
      // if the root is another class.
      return new ActivityBadgeViewBinding((RelativeLayout) rootView, ll1, ll2, ll3, ll4,
          binding_progressLayout, recyclerView, tabLayout, binding_titlebarLayout, zeroCl, zeroIv);
    }
    // getResourceName turns the int id left at the break into a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
