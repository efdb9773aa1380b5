/*
 * Holds typed references to the views of the activity_point_page_subscription_view layout, so
 * callers can reach them without repeated lookups. inflate builds the view tree from that layout
 * and hands its root to bind. bind finds every required child by id, wraps the progressBar and
 * titlebar includes in their own binding objects, and passes everything to the private
 * constructor. An instance therefore exists only once every listed view was found; the first
 * missing one ends the lookup with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the private constructor, and only bind calls that
 * constructor, so instances are created solely through bind or inflate.
 */
public final class ActivityPointPageSubscriptionViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout accInfoRL;

  @NonNull
  public final TextView accNumTV;

  @NonNull
  public final TextView bankNameTV;

  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LinearLayout createLL;

  @NonNull
  public final CardView createTVBtn;

  @NonNull
  public final ImageView errorIV;

  @NonNull
  public final LinearLayout hintTVLL2;

  @NonNull
  public final EditText pointET;

  @NonNull
  public final TextView pointTV;

  @NonNull
  public final TextView pointTV1;

  /**
   * Not a view itself but the binding of an included layout; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout ssnCL;

  @NonNull
  public final TextView ssnTV;

  @NonNull
  public final TextView subTV1;

  @NonNull
  public final CardView subTVBtn;

  @NonNull
  public final TextView subTv;

  /**
   * Like progressBar, this wraps an included layout rather than holding a single view.
   */
  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final LinearLayout tv1Layout;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final LinearLayout tv2Layout;

  @NonNull
  public final LinearLayout tv3Layout;

  @NonNull
  public final LinearLayout tv4Layout;

  @NonNull
  public final ConstraintLayout updateLL;

  @NonNull
  public final TextView updateTVBtn;

  @NonNull
  public final TextView userNameTV;

  /**
   * Typed as plain View, so a caller needing a subtype's methods has to cast it.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Argument order must match the call at the end of bind exactly. Many neighbours share a type,
   * so swapping two TextViews would still compile but wire the wrong views.
   */
  private ActivityPointPageSubscriptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout accInfoRL, @NonNull TextView accNumTV, @NonNull TextView bankNameTV,
      @NonNull LinearLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull LinearLayout createLL, @NonNull CardView createTVBtn, @NonNull ImageView errorIV,
      @NonNull LinearLayout hintTVLL2, @NonNull EditText pointET, @NonNull TextView pointTV,
      @NonNull TextView pointTV1, @NonNull ProgressBarBinding progressBar,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout ssnCL, @NonNull TextView ssnTV, @NonNull TextView subTV1,
      @NonNull CardView subTVBtn, @NonNull TextView subTv, @NonNull TitleBarBinding titlebar,
      @NonNull TextView tv1, @NonNull LinearLayout tv1Layout, @NonNull TextView tv2,
      @NonNull LinearLayout tv2Layout, @NonNull LinearLayout tv3Layout,
      @NonNull LinearLayout tv4Layout, @NonNull ConstraintLayout updateLL,
      @NonNull TextView updateTVBtn, @NonNull TextView userNameTV, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.accInfoRL = accInfoRL;
    this.accNumTV = accNumTV;
    this.bankNameTV = bankNameTV;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.createLL = createLL;
    this.createTVBtn = createTVBtn;
    this.errorIV = errorIV;
    this.hintTVLL2 = hintTVLL2;
    this.pointET = pointET;
    this.pointTV = pointTV;
    this.pointTV1 = pointTV1;
    this.progressBar = progressBar;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.ssnCL = ssnCL;
    this.ssnTV = ssnTV;
    this.subTV1 = subTV1;
    this.subTVBtn = subTVBtn;
    this.subTv = subTv;
    this.titlebar = titlebar;
    this.tv1 = tv1;
    this.tv1Layout = tv1Layout;
    this.tv2 = tv2;
    this.tv2Layout = tv2Layout;
    this.tv3Layout = tv3Layout;
    this.tv4Layout = tv4Layout;
    this.updateLL = updateLL;
    this.updateTVBtn = updateTVBtn;
    this.userNameTV = userNameTV;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root that bind received, which is the top of the tree that inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and nothing is attached;
   * the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityPointPageSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointPageSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, because with attachToRoot set it would
    // return the parent rather than the new root. A non-null parent is still used to build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_point_page_subscription_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointPageSubscriptionViewBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path with id still holding the missing view's id. The block is
    // otherwise left only by the return.
    missingId: {
      id = R.id.accInfoRL;
      // The generic result is checked against the declared type on assignment, so a view with this
      // id but a different class throws ClassCastException here, not a missing-view error.
      RelativeLayout accInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (accInfoRL == null) {
        break missingId;
      }

      id = R.id.accNumTV;
      TextView accNumTV = ViewBindings.findChildViewById(rootView, id);
      if (accNumTV == null) {
        break missingId;
      }

      id = R.id.bankNameTV;
      TextView bankNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTV == null) {
        break missingId;
      }

      id = R.id.cl1;
      LinearLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.createLL;
      LinearLayout createLL = ViewBindings.findChildViewById(rootView, id);
      if (createLL == null) {
        break missingId;
      }

      id = R.id.createTVBtn;
      CardView createTVBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTVBtn == null) {
        break missingId;
      }

      id = R.id.errorIV;
      ImageView errorIV = ViewBindings.findChildViewById(rootView, id);
      if (errorIV == null) {
        break missingId;
      }

      id = R.id.hintTVLL2;
      LinearLayout hintTVLL2 = ViewBindings.findChildViewById(rootView, id);
      if (hintTVLL2 == null) {
        break missingId;
      }

      id = R.id.pointET;
      // Lookups run in field order and stop at the first absent view. For example, if both pointET
      // and ssnTV were missing, only pointET is named in the exception.
      EditText pointET = ViewBindings.findChildViewById(rootView, id);
      if (pointET == null) {
        break missingId;
      }

      id = R.id.pointTV;
      TextView pointTV = ViewBindings.findChildViewById(rootView, id);
      if (pointTV == null) {
        break missingId;
      }

      id = R.id.pointTV1;
      TextView pointTV1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTV1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Fetched as a plain View because it is the root of an included layout; its binding is built
      // from it on the next step.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only after the include was found, so the included binding is always built from a
      // non-null root.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.ssnCL;
      RelativeLayout ssnCL = ViewBindings.findChildViewById(rootView, id);
      if (ssnCL == null) {
        break missingId;
      }

      id = R.id.ssnTV;
      TextView ssnTV = ViewBindings.findChildViewById(rootView, id);
      if (ssnTV == null) {
        break missingId;
      }

      id = R.id.subTV1;
      TextView subTV1 = ViewBindings.findChildViewById(rootView, id);
      if (subTV1 == null) {
        break missingId;
      }

      id = R.id.subTVBtn;
      CardView subTVBtn = ViewBindings.findChildViewById(rootView, id);
      if (subTVBtn == null) {
        break missingId;
      }

      id = R.id.subTv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Same pattern as progressBar: find the include's root first, then bind it.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1Layout;
      LinearLayout tv1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tv1Layout == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2Layout;
      LinearLayout tv2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tv2Layout == null) {
        break missingId;
      }

      id = R.id.tv3Layout;
      LinearLayout tv3Layout = ViewBindings.findChildViewById(rootView, id);
      if (tv3Layout == null) {
        break missingId;
      }

      id = R.id.tv4Layout;
      LinearLayout tv4Layout = ViewBindings.findChildViewById(rootView, id);
      if (tv4Layout == null) {
        break missingId;
      }

      id = R.id.updateLL;
      ConstraintLayout updateLL = ViewBindings.findChildViewById(rootView, id);
      if (updateLL == null) {
        break missingId;
      }

      id = R.id.updateTVBtn;
      TextView updateTVBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateTVBtn == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes this layout's root is a ConstraintLayout. A tree with another root type
      // passes every lookup and then fails here with ClassCastException.
      return new ActivityPointPageSubscriptionViewBinding((ConstraintLayout) rootView, accInfoRL,
          accNumTV, bankNameTV, cl1, cl2, cl3, createLL, createTVBtn, errorIV, hintTVLL2, pointET,
          pointTV, pointTV1, binding_progressBar, rl1, rl2, rl3, ssnCL, ssnTV, subTV1, subTVBtn,
          subTv, binding_titlebar, tv1, tv1Layout, tv2, tv2Layout, tv3Layout, tv4Layout, updateLL,
          updateTVBtn, userNameTV, view1, view2);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // as declared in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing outright means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
