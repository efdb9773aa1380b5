/*
 * Gives typed access to the qa_item_list layout, a LinearLayout root holding two ImageViews and
 * five TextViews. inflate creates the tree and passes it to bind, which resolves each child by ID.
 * bind returns a binding only when every child exists; otherwise it throws NullPointerException
 * naming the first missing ID in lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class QaItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView commentIV;

  @NonNull public final TextView commentTV;

  @NonNull public final TextView dateTV;

  @NonNull public final ImageView fileIV;

  @NonNull public final LinearLayout layout;

  @NonNull public final TextView statusTV;

  @NonNull public final TextView titleTV;

  @NonNull public final TextView typeTV;

  /**
   * Private, so instances come only from bind. Several parameters are TextViews in a row, so the
   * order here and in the call at the end of bind must stay in step, or views would be silently
   * swapped.
   */
  private QaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentIV,
      @NonNull TextView commentTV, @NonNull TextView dateTV, @NonNull ImageView fileIV,
      @NonNull LinearLayout layout, @NonNull TextView statusTV, @NonNull TextView titleTV,
      @NonNull TextView typeTV) {
    this.rootView = rootView;
    this.commentIV = commentIV;
    this.commentTV = commentTV;
    this.dateTV = dateTV;
    this.fileIV = fileIV;
    this.layout = layout;
    this.statusTV = statusTV;
    this.titleTV = titleTV;
    this.typeTV = typeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so a missing view can be named in the error.
    int id;
    // A break from inside this block skips the return and falls through to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.commentIV;
      ImageView commentIV = ViewBindings.findChildViewById(rootView, id);
      if (commentIV == null) {
        break missingId;
      }

      id = R.id.commentTV;
      TextView commentTV = ViewBindings.findChildViewById(rootView, id);
      if (commentTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.fileIV;
      ImageView fileIV = ViewBindings.findChildViewById(rootView, id);
      if (fileIV == null) {
        break missingId;
      }

      // layout is not looked up by ID; it is the root cast to LinearLayout, so layout and
      // getRoot() refer to the same view. A root of another type throws ClassCastException here,
      // after the first four lookups have passed.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.typeTV;
      TextView typeTV = ViewBindings.findChildViewById(rootView, id);
      if (typeTV == null) {
        break missingId;
      }

      return new QaItemBinding((LinearLayout) rootView, commentIV, commentTV, dateTV, fileIV, layout,
          statusTV, titleTV, typeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
