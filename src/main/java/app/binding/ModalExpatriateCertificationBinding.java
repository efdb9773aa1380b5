/*
 * Holds typed references to the views of the modal_expatriate_certification layout: an apply
 * TextView, a close control, a top ConstraintLayout, eight LinearLayout rows and two TextViews.
 * inflate builds the tree and passes its root to bind, which resolves each id in turn. The
 * instance is created only if every view is present. Otherwise the first missing id is reported in
 * a NullPointerException. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null once construction succeeds.
 */
public final class ModalExpatriateCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Held as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View closeBtn;

  /**
   * ll1 to ll8 share one type, so their only distinction is the id each was looked up with.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Parameters must stay in the same order as the arguments in bind. Eight adjacent LinearLayout
   * parameters mean a misordered edit would compile and silently swap rows.
   */
  private ModalExpatriateCertificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBtn,
      @NonNull ConstraintLayout cl1, @NonNull View closeBtn, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll7,
      @NonNull LinearLayout ll8, @NonNull ConstraintLayout topCl, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.cl1 = cl1;
    this.closeBtn = closeBtn;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.topCl = topCl;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalExpatriateCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() wherever the modal is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalExpatriateCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.modal_expatriate_certification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalExpatriateCertificationBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids here use underscores (apply_btn) while fields are camel case (applyBtn).
      // Renaming an id in the layout means updating the matching R.id reference here.
      id = R.id.apply_btn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      // Fetched as View, matching the field type, so any view class with this id is accepted.
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The rows are looked up from ll_1 to ll_8 in order; if ll_3 and ll_6 were both missing, the
      // exception names ll_3.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // fourteen lookups pass.
      return new ModalExpatriateCertificationBinding((ConstraintLayout) rootView, applyBtn, cl1,
          closeBtn, ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, topCl, tv1, tv2);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
