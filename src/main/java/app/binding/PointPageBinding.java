/*
 * Binds the activity_point_page_view layout, whose root must be a RelativeLayout, to typed fields.
 * Besides direct views it holds four nested bindings: three ProgressBarBinding objects, built from
 * the bottomProgressBar, progressBar and topProgressBar views, and a TitleBarBinding built from
 * the titlebar view. bind finds each child by ID, wraps each included view as soon as it is found,
 * and constructs the binding only after every lookup succeeds. The first absent ID ends in a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class PointPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCL;

  /**
   * One of three fields that share the ProgressBarBinding type. Each is bound from its own ID, so
   * the three refer to different view trees rather than to one shared object.
   */
  @NonNull
  public final ProgressBarBinding bottomProgressBar;

  @NonNull
  public final ConstraintLayout dropDownCL;

  @NonNull
  public final ImageView dropDownIV;

  @NonNull
  public final TextView dropDownTV;

  @NonNull
  public final ConstraintLayout midCL;

  @NonNull
  public final ConstraintLayout pointCL;

  @NonNull
  public final TextView pointPageTV;

  @NonNull
  public final TextView pointTV;

  @NonNull
  public final TextView pointTV1;

  @NonNull
  public final TextView profitTV;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView recyclerTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * A nested binding for the view found under the titlebar ID, created by TitleBarBinding.bind
   * inside bind.
   */
  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final ConstraintLayout topCL;

  @NonNull
  public final ProgressBarBinding topProgressBar;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private PointPageBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout bottomCL,
      @NonNull ProgressBarBinding bottomProgressBar, @NonNull ConstraintLayout dropDownCL,
      @NonNull ImageView dropDownIV, @NonNull TextView dropDownTV,
      @NonNull ConstraintLayout midCL, @NonNull ConstraintLayout pointCL,
      @NonNull TextView pointPageTV, @NonNull TextView pointTV, @NonNull TextView pointTV1,
      @NonNull TextView profitTV, @NonNull ProgressBarBinding progressBar,
      @NonNull TextView recyclerTV, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TitleBarBinding titlebar,
      @NonNull ConstraintLayout topCL, @NonNull ProgressBarBinding topProgressBar,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.bottomCL = bottomCL;
    this.bottomProgressBar = bottomProgressBar;
    this.dropDownCL = dropDownCL;
    this.dropDownIV = dropDownIV;
    this.dropDownTV = dropDownTV;
    this.midCL = midCL;
    this.pointCL = pointCL;
    this.pointPageTV = pointPageTV;
    this.pointTV = pointTV;
    this.pointTV1 = pointTV1;
    this.profitTV = profitTV;
    this.progressBar = progressBar;
    this.recyclerTV = recyclerTV;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titlebar = titlebar;
    this.topCL = topCL;
    this.topProgressBar = topProgressBar;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomCL;
      ConstraintLayout bottomCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomCL == null) {
        break missingId;
      }

      id = R.id.bottomProgressBar;
      // Looked up as a plain View, so a missing include takes the ordinary break path. It is
      // wrapped only after the null check, and an exception from ProgressBarBinding.bind escapes
      // bind directly, without the missing-ID message.
      View bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding bottomProgressBinding = ProgressBarBinding.bind(bottomProgressBar);

      id = R.id.dropDownCL;
      ConstraintLayout dropDownCL = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCL == null) {
        break missingId;
      }

      id = R.id.dropDownIV;
      ImageView dropDownIV = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIV == null) {
        break missingId;
      }

      id = R.id.dropDownTV;
      TextView dropDownTV = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTV == null) {
        break missingId;
      }

      id = R.id.midCL;
      ConstraintLayout midCL = ViewBindings.findChildViewById(rootView, id);
      if (midCL == null) {
        break missingId;
      }

      id = R.id.pointCL;
      ConstraintLayout pointCL = ViewBindings.findChildViewById(rootView, id);
      if (pointCL == null) {
        break missingId;
      }

      id = R.id.pointPageTV;
      TextView pointPageTV = ViewBindings.findChildViewById(rootView, id);
      if (pointPageTV == null) {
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

      id = R.id.profitTV;
      TextView profitTV = ViewBindings.findChildViewById(rootView, id);
      if (profitTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding progressBinding = ProgressBarBinding.bind(progressBar);

      id = R.id.recyclerTV;
      TextView recyclerTV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The local variable's type sets the expected class. A view with this ID but of another
      // class raises ClassCastException at the assignment rather than returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Wrapped by TitleBarBinding.bind only once it is known to exist, in the same way as the
      // progress bar includes.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitleBarBinding titleBinding = TitleBarBinding.bind(titlebar);

      id = R.id.topCL;
      ConstraintLayout topCL = ViewBindings.findChildViewById(rootView, id);
      if (topCL == null) {
        break missingId;
      }

      id = R.id.topProgressBar;
      View topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding topProgressBinding = ProgressBarBinding.bind(topProgressBar);

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast makes a root that is not a
      // RelativeLayout fail here.
      return new PointPageBinding((RelativeLayout) rootView, bottomCL, bottomProgressBinding,
          dropDownCL, dropDownIV, dropDownTV, midCL, pointCL, pointPageTV, pointTV, pointTV1,
          profitTV, progressBinding, recyclerTV, recyclerView, swipeLayout, titleBinding, topCL,
          topProgressBinding, viewLine1, viewLine2);
    }
    // getResourceName maps the numeric ID to its package:type/entry form, so the exception names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
