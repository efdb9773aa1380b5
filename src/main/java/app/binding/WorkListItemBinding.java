/*
 * Binds one row of the item_main_work_list layout under a MaterialCardView root, with three image
 * views, a bookmark card and icon, point, status, type and progress views, and text fields.
 * inflate always inflates detached, optionally adds the root to the parent, and then calls bind.
 * bind resolves twenty lookups in a fixed order and returns a binding only when all are found. The
 * root is stored both as rootView, returned by getRoot, and as the public rootCard field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import kr.rensania.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorkListItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView androidIv;

  public final ImageView appleIv;

  /**
   * Typed as the androidx CardView, not MaterialCardView. Because MaterialCardView extends
   * CardView, the layout may use either one for bookmark_cv without a cast failure.
   */
  public final CardView bookmarkCv;

  public final ImageView bookmarkIv;

  /**
   * The same object as rootView, but exposed publicly, whereas rootView is reachable only through
   * getRoot.
   */
  public final MaterialCardView rootCard;

  public final TextView desTv;

  public final TextView dimTv;

  public final LinearLayout iconLl;

  public final ImageView pcIv;

  public final LinearLayout pointLl;

  public final TextView pointTv;

  public final TextView progressTv;

  public final TextView projectAgreeTv;

  public final LinearLayout projectProgressLl;

  public final TextView projectStatusTv;

  public final LinearLayout projectTypeLl;

  public final TextView projectTypeTv;

  public final TextView projectTypeZeroTv;

  public final TextView rejectTv;

  public final TextView titleTv;

  public final TextView zeroTypeTv;

  /**
   * The constructor only stores references. Every non-null guarantee comes from bind, its sole
   * caller, since the constructor is private.
   */
  private WorkListItemBinding(MaterialCardView rootView, ImageView androidIv,
      ImageView appleIv, CardView bookmarkCv, ImageView bookmarkIv,
      MaterialCardView rootCard, TextView desTv, TextView dimTv,
      LinearLayout iconLl, ImageView pcIv, LinearLayout pointLl,
      TextView pointTv, TextView progressTv, TextView projectAgreeTv,
      LinearLayout projectProgressLl, TextView projectStatusTv,
      LinearLayout projectTypeLl, TextView projectTypeTv,
      TextView projectTypeZeroTv, TextView rejectTv, TextView titleTv,
      TextView zeroTypeTv) {
    this.rootView = rootView;
    this.androidIv = androidIv;
    this.appleIv = appleIv;
    this.bookmarkCv = bookmarkCv;
    this.bookmarkIv = bookmarkIv;
    this.rootCard = rootCard;
    this.desTv = desTv;
    this.dimTv = dimTv;
    this.iconLl = iconLl;
    this.pcIv = pcIv;
    this.pointLl = pointLl;
    this.pointTv = pointTv;
    this.progressTv = progressTv;
    this.projectAgreeTv = projectAgreeTv;
    this.projectProgressLl = projectProgressLl;
    this.projectStatusTv = projectStatusTv;
    this.projectTypeLl = projectTypeLl;
    this.projectTypeTv = projectTypeTv;
    this.projectTypeZeroTv = projectTypeZeroTv;
    this.rejectTv = rejectTv;
    this.titleTv = titleTv;
    this.zeroTypeTv = zeroTypeTv;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument form here, so callers pass parent and the flag explicitly. A null
   * parent is allowed only when attachToParent is false, since addView would otherwise be called
   * on null.
   */
  public static WorkListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Failure is reported for one id only. If both point_ll and point_tv are absent, the break
   * happens at point_ll and point_tv is never examined.
   */
  public static WorkListItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.android_iv;
      ImageView androidIv = ViewBindings.findChildViewById(rootView, id);
      if (androidIv == null) {
        break missingId;
      }

      id = R.id.apple_iv;
      ImageView appleIv = ViewBindings.findChildViewById(rootView, id);
      if (appleIv == null) {
        break missingId;
      }

      id = R.id.bookmark_cv;
      CardView bookmarkCv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCv == null) {
        break missingId;
      }

      id = R.id.bookmark_iv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      // If the root is not a MaterialCardView, this throws ClassCastException after the
      // android_iv, apple_iv, bookmark_cv and bookmark_iv lookups succeed and before des_tv is
      // checked.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.dim_tv;
      TextView dimTv = ViewBindings.findChildViewById(rootView, id);
      if (dimTv == null) {
        break missingId;
      }

      id = R.id.icon_ll;
      LinearLayout iconLl = ViewBindings.findChildViewById(rootView, id);
      if (iconLl == null) {
        break missingId;
      }

      id = R.id.pc_iv;
      ImageView pcIv = ViewBindings.findChildViewById(rootView, id);
      if (pcIv == null) {
        break missingId;
      }

      id = R.id.point_ll;
      // Each lookup searches below rootView rather than matching the root itself, so an id set
      // only on the root card would count as missing.
      LinearLayout pointLl = ViewBindings.findChildViewById(rootView, id);
      if (pointLl == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.project_agree_tv;
      TextView projectAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (projectAgreeTv == null) {
        break missingId;
      }

      id = R.id.project_progress_ll;
      LinearLayout projectProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (projectProgressLl == null) {
        break missingId;
      }

      id = R.id.project_status_tv;
      TextView projectStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (projectStatusTv == null) {
        break missingId;
      }

      id = R.id.project_type_ll;
      LinearLayout projectTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (projectTypeLl == null) {
        break missingId;
      }

      id = R.id.project_type_tv;
      TextView projectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTypeTv == null) {
        break missingId;
      }

      id = R.id.project_type_zero_tv;
      TextView projectTypeZeroTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTypeZeroTv == null) {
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

      id = R.id.zero_type_tv;
      TextView zeroTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroTypeTv == null) {
        break missingId;
      }

      // The final cast repeats the one made for rootCard on the same object, so it cannot fail at
      // this point, and both constructor arguments refer to the root.
      return new WorkListItemBinding((MaterialCardView) rootView, androidIv, appleIv, bookmarkCv,
          bookmarkIv, rootCard, desTv, dimTv, iconLl, pcIv, pointLl, pointTv, progressTv,
          projectAgreeTv, projectProgressLl, projectStatusTv, projectTypeLl, projectTypeTv,
          projectTypeZeroTv, rejectTv, titleTv, zeroTypeTv);
    }
    // Example: if only title_tv is absent, eighteen lookups succeed, id is R.id.title_tv at the
    // break, and the message reads "Missing required view with ID: " followed by
    // <package>:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
