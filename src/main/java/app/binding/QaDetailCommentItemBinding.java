/*
 * Binds the qa_detail_comment_item_list layout. inflate creates the tree, and bind looks up seven
 * child views by id. bind either returns a binding whose fields are all non-null or throws
 * NullPointerException naming the first id it could not find. Unlike the web view binding, this
 * one has no one-argument inflate, and it wraps no included layout.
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

public final class QaDetailCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attachFileLayout;

  @NonNull
  public final LinearLayout attachLayout;

  /**
   * Filled from R.id.attachTV1.
   */
  @NonNull
  public final TextView attachText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView userText;

  private QaDetailCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachFileLayout, @NonNull LinearLayout attachLayout,
      @NonNull TextView attachText, @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull LinearLayout topLayout, @NonNull TextView userText) {
    this.rootView = rootView;
    this.attachFileLayout = attachFileLayout;
    this.attachLayout = attachLayout;
    this.attachText = attachText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.topLayout = topLayout;
    this.userText = userText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static QaDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the call returns it. When attachToParent is true,
    // parent must be non-null for addView. Each call builds a new view tree.
    View root = inflater.inflate(R.layout.qa_detail_comment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static QaDetailCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing, and the
    // throw after the block reads it.
    missingId: {
      id = R.id.attachFileLL;
      LinearLayout attachFileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachFileLayout == null) {
        break missingId;
      }

      id = R.id.attachLL;
      LinearLayout attachLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachLayout == null) {
        break missingId;
      }

      id = R.id.attachTV1;
      TextView attachText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachText == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userTV;
      TextView userText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new QaDetailCommentItemBinding((ConstraintLayout) rootView, attachFileLayout,
          attachLayout, attachText, contentText, dateText, topLayout, userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
