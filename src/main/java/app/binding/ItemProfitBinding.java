/*
 * Gives typed access to the item_profit layout: a LinearLayout root holding six row containers,
 * two plain View fields, an image and a set of TextViews. inflate builds the tree and passes its
 * root to bind. bind resolves twenty-two required children in a fixed order, stops at the first
 * one missing, and hands the rest to the private constructor. Several fields are named differently
 * from the ids they come from, so changes to the layout must match ids as used in bind, not field
 * names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class ItemProfitBinding implements ViewBinding {
  /**
   * Same object as the public container field. Both come from rootView cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankValueTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView cancelValueTv;

  /**
   * Spelled cancleTv to match the id cancleTV that bind looks up. It is a separate view from
   * cancelValueTv.
   */
  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Filled from id iv1, not from an id called icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lastPointValueTv;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses under midLine.
   */
  @NonNull
  public final View midLine;

  /**
   * The root itself, taken by cast rather than lookup, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView requestDateValueTv;

  @NonNull
  public final TextView requestTypeDateValueTv;

  /**
   * row1 to row5 come from ids rl1 to rl5 and are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final RelativeLayout row3;

  @NonNull
  public final RelativeLayout row4;

  @NonNull
  public final RelativeLayout row5;

  /**
   * Comes from rl6 but, unlike row1 to row5, is declared as ConstraintLayout. If rl6 in the layout
   * were a RelativeLayout, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout row6;

  @NonNull
  public final TextView taxValueTv;

  @NonNull
  public final ConstraintLayout topCl;

  /**
   * Also plain View, like midLine, so any view class under topLine is accepted.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView typeDateTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so bind is the only way to obtain an instance. The argument order here must match the
   * call at the end of bind, because several parameters share a type and a swap would not be
   * caught.
   */
  private ItemProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView bankValueTv,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView cancelValueTv,
      @NonNull TextView cancleTv, @NonNull TextView dateTv, @NonNull ImageView icon,
      @NonNull TextView lastPointValueTv, @NonNull View midLine,
      @NonNull LinearLayout container, @NonNull TextView pointTv,
      @NonNull TextView requestDateValueTv, @NonNull TextView requestTypeDateValueTv,
      @NonNull RelativeLayout row1, @NonNull RelativeLayout row2, @NonNull RelativeLayout row3,
      @NonNull RelativeLayout row4, @NonNull RelativeLayout row5,
      @NonNull ConstraintLayout row6, @NonNull TextView taxValueTv,
      @NonNull ConstraintLayout topCl, @NonNull View topLine, @NonNull TextView typeDateTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bankValueTv = bankValueTv;
    this.bottomCl = bottomCl;
    this.cancelValueTv = cancelValueTv;
    this.cancleTv = cancleTv;
    this.dateTv = dateTv;
    this.icon = icon;
    this.lastPointValueTv = lastPointValueTv;
    this.midLine = midLine;
    this.container = container;
    this.pointTv = pointTv;
    this.requestDateValueTv = requestDateValueTv;
    this.requestTypeDateValueTv = requestTypeDateValueTv;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.taxValueTv = taxValueTv;
    this.topCl = topCl;
    this.topLine = topLine;
    this.typeDateTv = typeDateTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id tracks the lookup in progress. If bankValueTV through dateTV resolve but iv1 is absent,
    // id equals R.id.iv1 at the break, and the message names iv1 rather than icon.
    missingId: {
      id = R.id.bankValueTV;
      TextView bankValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bankValueTv == null) {
        break missingId;
      }

      id = R.id.bottomCL;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.cancelValueTV;
      TextView cancelValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelValueTv == null) {
        break missingId;
      }

      id = R.id.cancleTV;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      // The lookup's generic return is assigned to a typed local, so a view of the wrong class
      // under an id throws ClassCastException here instead of producing the missing-view message.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lastPointValueTV;
      TextView lastPointValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lastPointValueTv == null) {
        break missingId;
      }

      id = R.id.midLine;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // The cast happens before pointTV is looked up, so a root that is not a LinearLayout fails
      // with ClassCastException once the first eight children are found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pointTV;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.requestDateValueTV;
      TextView requestDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (requestDateValueTv == null) {
        break missingId;
      }

      id = R.id.requestTypeDateValueTV;
      TextView requestTypeDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (requestTypeDateValueTv == null) {
        break missingId;
      }

      // These six lookups run in order rl1 to rl6. A missing rl3, for example, leaves rl4 to rl6
      // unsearched, and the message names rl3.
      id = R.id.rl1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      ConstraintLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.taxValueTV;
      TextView taxValueTv = ViewBindings.findChildViewById(rootView, id);
      if (taxValueTv == null) {
        break missingId;
      }

      id = R.id.topCL;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.typeDateTV;
      TextView typeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (typeDateTv == null) {
        break missingId;
      }

      id = R.id.typeTV;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so container and rootView hold the
      // same object.
      return new ItemProfitBinding((LinearLayout) rootView, bankValueTv, bottomCl, cancelValueTv,
          cancleTv, dateTv, icon, lastPointValueTv, midLine, container, pointTv,
          requestDateValueTv, requestTypeDateValueTv, row1, row2, row3, row4, row5, row6,
          taxValueTv, topCl, topLine, typeDateTv, typeTv);
    }
    // Reached only via break, with id still set to the failing lookup, so the message names that
    // id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
