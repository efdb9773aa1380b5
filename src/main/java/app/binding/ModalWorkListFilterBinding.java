/*
 * Gives typed access to the views of the modal_work_list_fliter layout: nested containers, a
 * scroll view, a sort TabLayout, text views and a close control. inflate builds the tree and
 * passes its root to bind, which resolves nineteen ids in turn and constructs the binding only
 * once all are present. The first absent id ends the attempt with a NullPointerException naming
 * it. Only the three-argument inflate exists, and every field is final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kr.rensania.R;

public final class ModalWorkListFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ConstraintLayout categoryCl;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView categoryTv1;

  /**
   * Declared as plain View, so close_btn may be any widget type without failing the cast on
   * assignment.
   */
  @NonNull
  public final View closeBtn;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout jopCl;

  @NonNull
  public final TextView platform1;

  @NonNull
  public final ConstraintLayout platformCl;

  @NonNull
  public final LinearLayout platformLl;

  @NonNull
  public final LinearLayout refreshLl;

  @NonNull
  public final ConstraintLayout sortCl;

  /**
   * A Material TabLayout; a view of another class under sort_tab_layout throws ClassCastException
   * on assignment in bind.
   */
  @NonNull
  public final TabLayout sortTabLayout;

  @NonNull
  public final TextView sortTv1;

  @NonNull
  public final ScrollView sv1;

  @NonNull
  public final ConstraintLayout targetCl;

  @NonNull
  public final LinearLayout targetLl;

  @NonNull
  public final TextView targetTv1;

  @NonNull
  public final ConstraintLayout topCl;

  /**
   * Keeps each reference as passed; bind is its only caller and hands it views already checked
   * non-null.
   */
  private ModalWorkListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull ConstraintLayout categoryCl,
      @NonNull LinearLayout categoryLl, @NonNull TextView categoryTv1, @NonNull View closeBtn,
      @NonNull TextView confirmTv, @NonNull ConstraintLayout jopCl, @NonNull TextView platform1,
      @NonNull ConstraintLayout platformCl, @NonNull LinearLayout platformLl,
      @NonNull LinearLayout refreshLl, @NonNull ConstraintLayout sortCl,
      @NonNull TabLayout sortTabLayout, @NonNull TextView sortTv1, @NonNull ScrollView sv1,
      @NonNull ConstraintLayout targetCl, @NonNull LinearLayout targetLl,
      @NonNull TextView targetTv1, @NonNull ConstraintLayout topCl) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.categoryCl = categoryCl;
    this.categoryLl = categoryLl;
    this.categoryTv1 = categoryTv1;
    this.closeBtn = closeBtn;
    this.confirmTv = confirmTv;
    this.jopCl = jopCl;
    this.platform1 = platform1;
    this.platformCl = platformCl;
    this.platformLl = platformLl;
    this.refreshLl = refreshLl;
    this.sortCl = sortCl;
    this.sortTabLayout = sortTabLayout;
    this.sortTv1 = sortTv1;
    this.sv1 = sv1;
    this.targetCl = targetCl;
    this.targetLl = targetLl;
    this.targetTv1 = targetTv1;
    this.topCl = topCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalWorkListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.modal_work_list_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so if one fails the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ModalWorkListFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to it, so the exit from this block carries
    // the first missing id in this order.
    missingId: {
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.category_cl;
      ConstraintLayout categoryCl = ViewBindings.findChildViewById(rootView, id);
      if (categoryCl == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_tv_1;
      TextView categoryTv1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv1 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      // Unlike the typed lookups, this one succeeds for any view class, so only absence makes it
      // fail.
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // jop_cl is required like every other id here; a layout without it cannot be bound.
      id = R.id.jop_cl;
      ConstraintLayout jopCl = ViewBindings.findChildViewById(rootView, id);
      if (jopCl == null) {
        break missingId;
      }

      id = R.id.platform_1;
      TextView platform1 = ViewBindings.findChildViewById(rootView, id);
      if (platform1 == null) {
        break missingId;
      }

      id = R.id.platform_cl;
      ConstraintLayout platformCl = ViewBindings.findChildViewById(rootView, id);
      if (platformCl == null) {
        break missingId;
      }

      id = R.id.platform_ll;
      LinearLayout platformLl = ViewBindings.findChildViewById(rootView, id);
      if (platformLl == null) {
        break missingId;
      }

      id = R.id.refresh_ll;
      LinearLayout refreshLl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLl == null) {
        break missingId;
      }

      id = R.id.sort_cl;
      ConstraintLayout sortCl = ViewBindings.findChildViewById(rootView, id);
      if (sortCl == null) {
        break missingId;
      }

      id = R.id.sort_tab_layout;
      // Found by plain id lookup only; its tabs are not set up here.
      TabLayout sortTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortTabLayout == null) {
        break missingId;
      }

      id = R.id.sort_tv_1;
      TextView sortTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv1 == null) {
        break missingId;
      }

      id = R.id.sv_1;
      // sv_1 must be a ScrollView or a subclass of it; a HorizontalScrollView is not one and would
      // throw ClassCastException.
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.target_cl;
      ConstraintLayout targetCl = ViewBindings.findChildViewById(rootView, id);
      if (targetCl == null) {
        break missingId;
      }

      id = R.id.target_ll;
      LinearLayout targetLl = ViewBindings.findChildViewById(rootView, id);
      if (targetLl == null) {
        break missingId;
      }

      id = R.id.target_tv_1;
      TextView targetTv1 = ViewBindings.findChildViewById(rootView, id);
      if (targetTv1 == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the arguments follow the
      // constructor's order.
      return new ModalWorkListFilterBinding((ConstraintLayout) rootView, bottomCl, categoryCl,
          categoryLl, categoryTv1, closeBtn, confirmTv, jopCl, platform1, platformCl, platformLl,
          refreshLl, sortCl, sortTabLayout, sortTv1, sv1, targetCl, targetLl, targetTv1, topCl);
    }
    // Worked example: with bottom_cl through platform_ll present and refresh_ll absent, eleven
    // lookups ran, and the message names refresh_ll by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
