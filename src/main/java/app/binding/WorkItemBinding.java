/*
 * Inflates item_work_list and binds fifteen required children to public final fields: ImageViews,
 * TextViews, layouts, a ProgressBar and a plain View. The three-argument inflate builds the tree
 * detached, adds it to parent only when attachToParent is true, and passes it to bind. bind looks
 * up each id in a fixed order, stops at the first absent one and throws with its resource name.
 * Otherwise it passes every view to the private constructor, which only stores them. Because no
 * other code creates instances, each field is non-null and, being final, stays tied to one
 * inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class WorkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id cl_1. The field name and the id are spelled differently, so changing one
   * does not change the other.
   */
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ImageView icAndroid;

  @NonNull
  public final ImageView icIos;

  @NonNull
  public final ImageView icWeb;

  @NonNull
  public final TextView joinMark;

  @NonNull
  public final RelativeLayout joinMarkRl;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView projectContents;

  @NonNull
  public final TextView projectName;

  /**
   * Declared as android.widget.ProgressBar. A view with id project_percent_progress of another
   * class fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ProgressBar projectPercentProgress;

  @NonNull
  public final TextView projectPercentText;

  @NonNull
  public final LinearLayout rejectLayout;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final TextView taskName;

  /**
   * Bound from view_1 and typed as plain View, so any view class satisfies the lookup as long as
   * the id exists.
   */
  @NonNull
  public final View view1;

  /**
   * Private, and reached only from bind after all fifteen null checks, so it performs no checks of
   * its own.
   */
  private WorkItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOne,
      @NonNull ImageView icAndroid, @NonNull ImageView icIos, @NonNull ImageView icWeb,
      @NonNull TextView joinMark, @NonNull RelativeLayout joinMarkRl, @NonNull TextView pointText,
      @NonNull TextView projectContents, @NonNull TextView projectName,
      @NonNull ProgressBar projectPercentProgress, @NonNull TextView projectPercentText,
      @NonNull LinearLayout rejectLayout, @NonNull TextView rejectText, @NonNull TextView taskName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.icAndroid = icAndroid;
    this.icIos = icIos;
    this.icWeb = icWeb;
    this.joinMark = joinMark;
    this.joinMarkRl = joinMarkRl;
    this.pointText = pointText;
    this.projectContents = projectContents;
    this.projectName = projectName;
    this.projectPercentProgress = projectPercentProgress;
    this.projectPercentText = projectPercentText;
    this.rejectLayout = rejectLayout;
    this.rejectText = rejectText;
    this.taskName = taskName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static WorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, parent.addView does the
    // attaching, and parent must not be null then.
    View root = inflater.inflate(R.layout.item_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with reject_layout absent, the eleven earlier lookups succeed and id is
    // R.id.reject_layout at the break. reject_text, task_name and view_1 are then never looked up,
    // so only reject_layout is reported even if they are also missing.
    missingId:
    {
      id = R.id.cl_1;
      // Each lookup assigns the id before searching, which is what leaves the failing id in place
      // when the block breaks.
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.ic_android;
      ImageView icAndroid = ViewBindings.findChildViewById(rootView, id);
      if (icAndroid == null) {
        break missingId;
      }

      id = R.id.ic_ios;
      ImageView icIos = ViewBindings.findChildViewById(rootView, id);
      if (icIos == null) {
        break missingId;
      }

      id = R.id.ic_web;
      ImageView icWeb = ViewBindings.findChildViewById(rootView, id);
      if (icWeb == null) {
        break missingId;
      }

      id = R.id.join_mark;
      TextView joinMark = ViewBindings.findChildViewById(rootView, id);
      if (joinMark == null) {
        break missingId;
      }

      id = R.id.join_mark_rl;
      RelativeLayout joinMarkRl = ViewBindings.findChildViewById(rootView, id);
      if (joinMarkRl == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.project_contents;
      TextView projectContents = ViewBindings.findChildViewById(rootView, id);
      if (projectContents == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_percent_progress;
      ProgressBar projectPercentProgress = ViewBindings.findChildViewById(rootView, id);
      if (projectPercentProgress == null) {
        break missingId;
      }

      id = R.id.project_percent_text;
      TextView projectPercentText = ViewBindings.findChildViewById(rootView, id);
      if (projectPercentText == null) {
        break missingId;
      }

      id = R.id.reject_layout;
      LinearLayout rejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectLayout == null) {
        break missingId;
      }

      id = R.id.reject_text;
      TextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below requires all fifteen views to be present.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WorkItemBinding((ConstraintLayout) rootView, clOne, icAndroid, icIos, icWeb,
          joinMark, joinMarkRl, pointText, projectContents, projectName, projectPercentProgress,
          projectPercentText, rejectLayout, rejectText, taskName, view1);
    }
    // The thrown NullPointerException names the id as "package:id/entry", taken from the value of
    // id when the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
