/*
 * Binds the modal_bookmark layout, a CardView root that holds a confirm card and a content text,
 * to typed fields. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up both children and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class ModalBookmarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A separate descendant card, found by the ID confirm_cv; it is not the root card.
   */
  @NonNull
  public final CardView confirmCv;

  @NonNull
  public final TextView contentTv;

  private ModalBookmarkBinding(@NonNull CardView rootView, @NonNull CardView confirmCv,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.confirmCv = confirmCv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ModalBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView, and inflating with false first
   * keeps the return value the layout root.
   */
  @NonNull
  public static ModalBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a CardView for the final cast. If confirm_cv is missing, content_tv is
   * never looked up and the message names confirm_cv.
   */
  @NonNull
  public static ModalBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_cv;
      CardView confirmCv = ViewBindings.findChildViewById(rootView, id);
      if (confirmCv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ModalBookmarkBinding((CardView) rootView, confirmCv, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
