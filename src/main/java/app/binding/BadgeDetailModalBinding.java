/*
 * Wraps the badge_detail_modal layout in an object with one final field per required view:
 * eighteen children plus the ConstraintLayout root. Either inflate overload ends in bind, which
 * looks up the children by ID in a fixed order and only then builds the binding, so a returned
 * instance never has a null field. A missing view stops binding with a NullPointerException
 * carrying that view's resource name. A root of another type fails the final cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class BadgeDetailModalBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView badgeContentsTv;

  @NonNull public final ImageView badgeIv;

  @NonNull public final TextView badgeNameTv;

  @NonNull public final TextView btn1;

  @NonNull public final TextView btn2;

  @NonNull public final ConstraintLayout clBottom;

  @NonNull public final ConstraintLayout clMid;

  @NonNull public final ConstraintLayout clTop;

  @NonNull public final LinearLayout dateLl;

  @NonNull public final TextView dateTv;

  @NonNull public final ConstraintLayout howBadgeCl;

  @NonNull public final TextView howBadgeTv;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView prjCountTv;

  @NonNull public final LinearLayout prjLl;

  @NonNull public final TextView textView;

  @NonNull public final ConstraintLayout topCl;

  @NonNull public final TextView tv1;

  /**
   * Private, so bind is the only way to create an instance. The argument order must match the call
   * at the end of bind. Several arguments share a type (TextView, ConstraintLayout), so a swap
   * there would still compile and would bind the wrong views.
   */
  private BadgeDetailModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeContentsTv, @NonNull ImageView badgeIv, @NonNull TextView badgeNameTv,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clMid, @NonNull ConstraintLayout clTop, @NonNull LinearLayout dateLl,
      @NonNull TextView dateTv, @NonNull ConstraintLayout howBadgeCl, @NonNull TextView howBadgeTv,
      @NonNull ImageView ivClose, @NonNull TextView prjCountTv, @NonNull LinearLayout prjLl,
      @NonNull TextView textView, @NonNull ConstraintLayout topCl, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.badgeContentsTv = badgeContentsTv;
    this.badgeIv = badgeIv;
    this.badgeNameTv = badgeNameTv;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.clBottom = clBottom;
    this.clMid = clMid;
    this.clTop = clTop;
    this.dateLl = dateLl;
    this.dateTv = dateTv;
    this.howBadgeCl = howBadgeCl;
    this.howBadgeTv = howBadgeTv;
    this.ivClose = ivClose;
    this.prjCountTv = prjCountTv;
    this.prjLl = prjLl;
    this.textView = textView;
    this.topCl = topCl;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so nothing is attached. Because LayoutInflater gets no
   * parent, it cannot build layout parameters for the root, and the root's own layout attributes
   * wait until some container adds it.
   */
  @NonNull
  public static BadgeDetailModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeDetailModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // root is the inflated view rather than the parent. Passing attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.badge_detail_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeDetailModalBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so a missing view can be named in the error.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID of the first view
    // in this order that was absent. Views after it are never searched.
    missingId: {
      id = R.id.badgeContentsTV;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this ID but another type throws ClassCastException here rather than producing null.
      TextView badgeContentsTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeContentsTv == null) {
        break missingId;
      }

      id = R.id.badgeIV;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.badgeNameTV;
      TextView badgeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeNameTv == null) {
        break missingId;
      }

      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_mid;
      ConstraintLayout clMid = ViewBindings.findChildViewById(rootView, id);
      if (clMid == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.dateLL;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.howBadgeCL;
      ConstraintLayout howBadgeCl = ViewBindings.findChildViewById(rootView, id);
      if (howBadgeCl == null) {
        break missingId;
      }

      id = R.id.howBadgeTV;
      TextView howBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (howBadgeTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.prjCountTV;
      TextView prjCountTv = ViewBindings.findChildViewById(rootView, id);
      if (prjCountTv == null) {
        break missingId;
      }

      id = R.id.prjLL;
      LinearLayout prjLl = ViewBindings.findChildViewById(rootView, id);
      if (prjLl == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topCL;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new BadgeDetailModalBinding((ConstraintLayout) rootView, badgeContentsTv, badgeIv,
          badgeNameTv, btn1, btn2, clBottom, clMid, clTop, dateLl, dateTv, howBadgeCl, howBadgeTv,
          ivClose, prjCountTv, prjLl, textView, topCl, tv1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view in readable form. For example, if only btn_2 is absent, the message ends in
    // id/btn_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
