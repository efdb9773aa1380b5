/*
 * Binds one row of the item_my_inspection_list layout, whose root is a MaterialCardView, exposing
 * image views, text views, linear layouts and a nested MaterialCardView. inflate always inflates
 * without attaching, optionally adds the root to the parent, and then hands the root to bind. bind
 * resolves twenty lookups by id in a fixed order and builds the binding only if all succeed. The
 * root itself is exposed twice: as getRoot's return value and as the rootCard field, which are the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import kr.rensania.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyInspectionItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView androidIv;

  public final ImageView appleIv;

  /**
   * This is not a child lookup but the root view itself cast to MaterialCardView, so it is always
   * the same object getRoot returns. Changing its styling changes the whole row.
   */
  public final MaterialCardView rootCard;

  public final TextView desTv;

  public final TextView dimTv;

  public final LinearLayout iconLl;

  public final ImageView insTargetIv;

  public final TextView insTargetTv;

  public final ImageView pcIv;

  public final TextView progressTv;

  public final TextView projectAgreeTv;

  /**
   * A second MaterialCardView nested inside the row, found by id, and distinct from rootCard and
   * the root.
   */
  public final MaterialCardView projectInspectionMcv;

  public final TextView projectInspectionTv;

  public final LinearLayout projectProgressLl;

  public final TextView projectStatusTv;

  public final LinearLayout projectTypeLl;

  public final TextView projectTypeTv;

  public final TextView projectTypeZeroTv;

  public final TextView rejectTv;

  public final TextView titleTv;

  public final TextView zeroTypeTv;

  private MyInspectionItemBinding(MaterialCardView rootView, ImageView androidIv,
      ImageView appleIv, MaterialCardView rootCard, TextView desTv,
      TextView dimTv, LinearLayout iconLl, ImageView insTargetIv,
      TextView insTargetTv, ImageView pcIv, TextView progressTv,
      TextView projectAgreeTv, MaterialCardView projectInspectionMcv,
      TextView projectInspectionTv, LinearLayout projectProgressLl,
      TextView projectStatusTv, LinearLayout projectTypeLl,
      TextView projectTypeTv, TextView projectTypeZeroTv,
      TextView rejectTv, TextView titleTv, TextView zeroTypeTv) {
    this.rootView = rootView;
    this.androidIv = androidIv;
    this.appleIv = appleIv;
    this.rootCard = rootCard;
    this.desTv = desTv;
    this.dimTv = dimTv;
    this.iconLl = iconLl;
    this.insTargetIv = insTargetIv;
    this.insTargetTv = insTargetTv;
    this.pcIv = pcIv;
    this.progressTv = progressTv;
    this.projectAgreeTv = projectAgreeTv;
    this.projectInspectionMcv = projectInspectionMcv;
    this.projectInspectionTv = projectInspectionTv;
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
   * With attachToParent false, the parent, if given, only provides layout params. A RecyclerView
   * adds item views itself, so a row built for one must not also be attached here, or the view
   * would be added to two parents.
   */
  public static MyInspectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_inspection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, which is also the order of reporting. When several ids are
   * absent, only the earliest is named, so each must be fixed and rerun to reveal the next.
   */
  public static MyInspectionItemBinding bind(View rootView) {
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

      // The root cast sits between lookups. If the root is not a MaterialCardView,
      // ClassCastException is thrown here after android_iv and apple_iv were found, the remaining
      // ids are never checked, and the error is not the missing-id message.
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

      id = R.id.ins_target_iv;
      ImageView insTargetIv = ViewBindings.findChildViewById(rootView, id);
      if (insTargetIv == null) {
        break missingId;
      }

      id = R.id.ins_target_tv;
      TextView insTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (insTargetTv == null) {
        break missingId;
      }

      id = R.id.pc_iv;
      ImageView pcIv = ViewBindings.findChildViewById(rootView, id);
      if (pcIv == null) {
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

      id = R.id.project_inspection_mcv;
      // findChildViewById is generic, so the declared type MaterialCardView drives an implicit
      // cast. A view with this id but of another type throws ClassCastException rather than being
      // reported missing.
      MaterialCardView projectInspectionMcv = ViewBindings.findChildViewById(rootView, id);
      if (projectInspectionMcv == null) {
        break missingId;
      }

      id = R.id.project_inspection_tv;
      TextView projectInspectionTv = ViewBindings.findChildViewById(rootView, id);
      if (projectInspectionTv == null) {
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

      // The root is cast a second time for the rootView argument. This cannot fail, because the
      // earlier cast for rootCard already succeeded on the same object.
      return new MyInspectionItemBinding((MaterialCardView) rootView, androidIv, appleIv, rootCard,
          desTv, dimTv, iconLl, insTargetIv, insTargetTv, pcIv, progressTv, projectAgreeTv,
          projectInspectionMcv, projectInspectionTv, projectProgressLl, projectStatusTv,
          projectTypeLl, projectTypeTv, projectTypeZeroTv, rejectTv, titleTv, zeroTypeTv);
    }
    // Example: a row missing only reject_tv passes seventeen checks, breaks with id equal to
    // R.id.reject_tv, and the message ends in id/reject_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
