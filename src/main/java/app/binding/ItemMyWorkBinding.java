/*
 * Binds the card layout item_my_work_list so callers can reach its text and card views through
 * fields. inflate creates the card, optionally adds it to parent, and calls bind. bind looks up
 * eighteen required children in order, stops at the first one absent, and passes them with the
 * root to the private constructor. The root MaterialCardView is reachable twice, through getRoot()
 * and through the public root field, and both refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kr.rensania.R;

public final class ItemMyWorkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Six CardView fields here (complete, ex, point, reWait, reject, wait) each have a TextView of
   * matching name. The binding only stores them and sets no text or visibility itself.
   */
  @NonNull
  public final CardView completeCv;

  @NonNull
  public final TextView completeTv;

  /**
   * Not a child lookup. bind fills it by casting rootView, so it is identical to getRoot() rather
   * than a separate view.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final CardView exCv;

  @NonNull
  public final TextView exTv;

  @NonNull
  public final LinearLayout midLl;

  @NonNull
  public final CardView pointCv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final CardView reWaitCv;

  @NonNull
  public final TextView reWaitTv;

  @NonNull
  public final CardView rejectCv;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final CardView waitCv;

  @NonNull
  public final TextView waitTv;

  @NonNull
  public final TextView workCntTv;

  /**
   * Takes rootView and root as separate parameters, though bind passes the same card for both.
   */
  private ItemMyWorkBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout bottomCl,
      @NonNull LinearLayout bottomLl, @NonNull CardView completeCv,
      @NonNull TextView completeTv, @NonNull MaterialCardView root, @NonNull CardView exCv,
      @NonNull TextView exTv, @NonNull LinearLayout midLl, @NonNull CardView pointCv,
      @NonNull TextView pointTv, @NonNull CardView reWaitCv, @NonNull TextView reWaitTv,
      @NonNull CardView rejectCv, @NonNull TextView rejectTv, @NonNull TextView titleTv,
      @NonNull LinearLayout topLl, @NonNull CardView waitCv, @NonNull TextView waitTv,
      @NonNull TextView workCntTv) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.bottomLl = bottomLl;
    this.completeCv = completeCv;
    this.completeTv = completeTv;
    this.root = root;
    this.exCv = exCv;
    this.exTv = exTv;
    this.midLl = midLl;
    this.pointCv = pointCv;
    this.pointTv = pointTv;
    this.reWaitCv = reWaitCv;
    this.reWaitTv = reWaitTv;
    this.rejectCv = rejectCv;
    this.rejectTv = rejectTv;
    this.titleTv = titleTv;
    this.topLl = topLl;
    this.waitCv = waitCv;
    this.waitTv = waitTv;
    this.workCntTv = workCntTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params, since attach is false here. When attachToParent
    // is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_my_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id is set before each lookup, so the exception below reports the first missing one. For
    // instance, with bottom_cl present and bottom_ll absent, no later lookup runs and bottom_ll is
    // reported.
    missingId: {
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.complete_cv;
      CardView completeCv = ViewBindings.findChildViewById(rootView, id);
      if (completeCv == null) {
        break missingId;
      }

      id = R.id.complete_tv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException once the first four children are found, before ex_cv and the rest are
      // searched.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.ex_cv;
      CardView exCv = ViewBindings.findChildViewById(rootView, id);
      if (exCv == null) {
        break missingId;
      }

      id = R.id.ex_tv;
      TextView exTv = ViewBindings.findChildViewById(rootView, id);
      if (exTv == null) {
        break missingId;
      }

      id = R.id.mid_ll;
      LinearLayout midLl = ViewBindings.findChildViewById(rootView, id);
      if (midLl == null) {
        break missingId;
      }

      id = R.id.point_cv;
      CardView pointCv = ViewBindings.findChildViewById(rootView, id);
      if (pointCv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.re_wait_cv;
      CardView reWaitCv = ViewBindings.findChildViewById(rootView, id);
      if (reWaitCv == null) {
        break missingId;
      }

      // Each CardView found so far is paired with the TextView of matching name looked up next.
      // Either one missing aborts the whole bind.
      id = R.id.re_wait_tv;
      TextView reWaitTv = ViewBindings.findChildViewById(rootView, id);
      if (reWaitTv == null) {
        break missingId;
      }

      id = R.id.reject_cv;
      CardView rejectCv = ViewBindings.findChildViewById(rootView, id);
      if (rejectCv == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.wait_cv;
      CardView waitCv = ViewBindings.findChildViewById(rootView, id);
      if (waitCv == null) {
        break missingId;
      }

      id = R.id.wait_tv;
      TextView waitTv = ViewBindings.findChildViewById(rootView, id);
      if (waitTv == null) {
        break missingId;
      }

      id = R.id.work_cnt_tv;
      TextView workCntTv = ViewBindings.findChildViewById(rootView, id);
      if (workCntTv == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so root and rootView end up as the same
      // object.
      return new ItemMyWorkBinding((MaterialCardView) rootView, bottomCl, bottomLl, completeCv,
          completeTv, root, exCv, exTv, midLl, pointCv, pointTv, reWaitCv, reWaitTv, rejectCv,
          rejectTv, titleTv, topLl, waitCv, waitTv, workCntTv);
    }
    // Only a break gets here, and id still holds the failing id, which getResourceName resolves to
    // a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers always receive either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
