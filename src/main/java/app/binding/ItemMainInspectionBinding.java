/*
 * Holds references to the views of the item_main_inspection_list layout: a MaterialCardView with
 * title, description, point, progress, status, type and rejection texts, platform icons and an
 * inner card. inflate inflates the layout unattached, adds it to parent when asked, and passes the
 * root to bind. bind resolves each child by id in a fixed order and either returns a filled
 * instance or throws naming the first id not found. The root card itself is exposed twice, through
 * getRoot and the cardView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kr.rensania.R;

public final class ItemMainInspectionBinding implements ViewBinding {
  /**
   * The root card; bind stores this same object in cardView as well.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView androidIv;

  @NonNull
  public final ImageView appleIv;

  /**
   * Not looked up by id: bind takes it from the root, so cardView and getRoot() always return the
   * same object.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView dimTv;

  @NonNull
  public final LinearLayout iconLl;

  @NonNull
  public final ImageView insTargetIv;

  @NonNull
  public final TextView insTargetTv;

  @NonNull
  public final ImageView pcIv;

  @NonNull
  public final TextView pointContentTv;

  @NonNull
  public final LinearLayout pointLl;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView projectAgreeTv;

  /**
   * A separate card found by lookup under R.id.project_inspection_mcv, unlike cardView, which is
   * the root.
   */
  @NonNull
  public final MaterialCardView projectInspectionMcv;

  @NonNull
  public final TextView projectInspectionTv;

  @NonNull
  public final LinearLayout projectProgressLl;

  @NonNull
  public final TextView projectStatusTv;

  @NonNull
  public final LinearLayout projectTypeLl;

  @NonNull
  public final TextView projectTypeTv;

  @NonNull
  public final TextView projectTypeZeroTv;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView zeroTypeTv;

  /**
   * Private, so bind is the only way to build an instance, and every field comes from a checked
   * lookup or the root.
   */
  private ItemMainInspectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView androidIv, @NonNull ImageView appleIv,
      @NonNull MaterialCardView cardView, @NonNull TextView desTv, @NonNull TextView dimTv,
      @NonNull LinearLayout iconLl, @NonNull ImageView insTargetIv, @NonNull TextView insTargetTv,
      @NonNull ImageView pcIv, @NonNull TextView pointContentTv,
      @NonNull LinearLayout pointLl, @NonNull TextView pointTv, @NonNull TextView progressTv,
      @NonNull TextView projectAgreeTv, @NonNull MaterialCardView projectInspectionMcv,
      @NonNull TextView projectInspectionTv, @NonNull LinearLayout projectProgressLl,
      @NonNull TextView projectStatusTv, @NonNull LinearLayout projectTypeLl,
      @NonNull TextView projectTypeTv, @NonNull TextView projectTypeZeroTv,
      @NonNull TextView rejectTv, @NonNull TextView titleTv, @NonNull TextView zeroTypeTv) {
    this.rootView = rootView;
    this.androidIv = androidIv;
    this.appleIv = appleIv;
    this.cardView = cardView;
    this.desTv = desTv;
    this.dimTv = dimTv;
    this.iconLl = iconLl;
    this.insTargetIv = insTargetIv;
    this.insTargetTv = insTargetTv;
    this.pcIv = pcIv;
    this.pointContentTv = pointContentTv;
    this.pointLl = pointLl;
    this.pointTv = pointTv;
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
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card held in cardView.
    return rootView;
  }

  @NonNull
  public static ItemMainInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the item_main_inspection_list resource with attachToRoot false, so the card is
    // returned rather than parent; a non-null parent still supplies layout params, and parent must
    // be non-null when attachToParent is true because of addView below.
    View root = inflater.inflate(R.layout.item_main_inspection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainInspectionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failed lookup can name it.
    int id;
    // Each step stores the id before its lookup and breaks on the first null, so only the earliest
    // missing view in this order is named: with des_tv and reject_tv both absent, id is
    // R.id.des_tv at the break.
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

      // Taken from the root by cast, not looked up, so no id check applies. The cast runs after
      // the android_iv and apple_iv checks, so for a root of the wrong class a missing one of
      // those is still reported first; otherwise this line throws ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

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
      // ins_target_iv and ins_target_tv are separate lookups, one ImageView and one TextView; each
      // id must hold a view of its declared class or the assignment throws ClassCastException.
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

      id = R.id.point_content_tv;
      TextView pointContentTv = ViewBindings.findChildViewById(rootView, id);
      if (pointContentTv == null) {
        break missingId;
      }

      id = R.id.point_ll;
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

      id = R.id.project_inspection_mcv;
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

      // Reached only when every lookup succeeded; casting rootView again yields the same card
      // already held in cardView.
      return new ItemMainInspectionBinding((MaterialCardView) rootView, androidIv, appleIv,
          cardView, desTv, dimTv, iconLl, insTargetIv, insTargetTv, pcIv, pointContentTv, pointLl,
          pointTv, progressTv, projectAgreeTv, projectInspectionMcv, projectInspectionTv,
          projectProgressLl, projectStatusTv, projectTypeLl, projectTypeTv, projectTypeZeroTv,
          rejectTv, titleTv, zeroTypeTv);
    }
    // getResourceName turns the id left at the break into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
