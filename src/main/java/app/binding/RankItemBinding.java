/*
 * Inflates item_rank and binds its eight required children (TextViews, ImageViews and two
 * ConstraintLayouts) to public final fields. inflate takes the parent and the attach flag from the
 * caller. It inflates the root detached, adds it to parent only when attachToParent is true, and
 * hands it to bind. bind looks up the ids in a fixed order and throws, naming the first absent
 * one. Because only bind calls the private constructor, a returned instance holds no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class RankItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot and narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView joinProjectTV;

  @NonNull
  public final ConstraintLayout leftCL;

  @NonNull
  public final ImageView leftIV;

  @NonNull
  public final TextView pointTV;

  @NonNull
  public final ImageView ribbonIV;

  @NonNull
  public final ConstraintLayout rightCL;

  @NonNull
  public final ImageView rightPointIV;

  @NonNull
  public final TextView userIdTV;

  /**
   * Private and purely storing; every argument has already been checked by bind.
   */
  private RankItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView joinProjectTV,
      @NonNull ConstraintLayout leftCL, @NonNull ImageView leftIV, @NonNull TextView pointTV,
      @NonNull ImageView ribbonIV, @NonNull ConstraintLayout rightCL,
      @NonNull ImageView rightPointIV, @NonNull TextView userIdTV) {
    this.rootView = rootView;
    this.joinProjectTV = joinProjectTV;
    this.leftCL = leftCL;
    this.leftIV = leftIV;
    this.pointTV = pointTV;
    this.ribbonIV = ribbonIV;
    this.rightCL = rightCL;
    this.rightPointIV = rightPointIV;
    this.userIdTV = userIdTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while inflating detached builds the root's layout params for that parent.
    // Callers that add the view themselves pass attachToParent false and may pass a null parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if ribbonIV and userIdTV are both absent, the four earlier checks pass, the break
    // fires with id set to ribbonIV, and the message names only ribbonIV.
    missingId:
    {
      id = R.id.joinProjectTV;
      TextView joinProjectTV = ViewBindings.findChildViewById(rootView, id);
      if (joinProjectTV == null) {
        break missingId;
      }

      id = R.id.leftCL;
      ConstraintLayout leftCL = ViewBindings.findChildViewById(rootView, id);
      if (leftCL == null) {
        break missingId;
      }

      id = R.id.leftIV;
      // The assignment casts the generic result, so a view with id leftIV that is not an ImageView
      // throws ClassCastException at this point.
      ImageView leftIV = ViewBindings.findChildViewById(rootView, id);
      if (leftIV == null) {
        break missingId;
      }

      id = R.id.pointTV;
      TextView pointTV = ViewBindings.findChildViewById(rootView, id);
      if (pointTV == null) {
        break missingId;
      }

      id = R.id.ribbonIV;
      ImageView ribbonIV = ViewBindings.findChildViewById(rootView, id);
      if (ribbonIV == null) {
        break missingId;
      }

      id = R.id.rightCL;
      ConstraintLayout rightCL = ViewBindings.findChildViewById(rootView, id);
      if (rightCL == null) {
        break missingId;
      }

      id = R.id.rightPointIV;
      ImageView rightPointIV = ViewBindings.findChildViewById(rootView, id);
      if (rightPointIV == null) {
        break missingId;
      }

      id = R.id.userIdTV;
      TextView userIdTV = ViewBindings.findChildViewById(rootView, id);
      if (userIdTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eight children have been found.
      return new RankItemBinding((ConstraintLayout) rootView, joinProjectTV, leftCL, leftIV, pointTV,
          ribbonIV, rightCL, rightPointIV, userIdTV);
    }
    // getResourceName converts the int id held at the break into a readable "package:type/entry"
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
