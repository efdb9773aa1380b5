/*
 * Holds typed references to the views of the activity_no_network_con_view layout: one image and
 * four TextViews, including reconnect and retry labels. inflate builds the tree and passes its
 * root to bind. bind finds the five children by id and creates the instance only when all exist,
 * otherwise it throws with the first missing id.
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

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class name differs from the layout it inflates, so the resource used is the one named in
 * inflate.
 */
public final class NoNetworkConViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView reconnectTV;

  @NonNull
  public final TextView retryTV;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * All five parameters after the root are set once and never reassigned.
   */
  private NoNetworkConViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView reconnectTV, @NonNull TextView retryTV, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.reconnectTV = reconnectTV;
    this.retryTV = retryTV;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to place getRoot() into a hierarchy.
   */
  @NonNull
  public static NoNetworkConViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkConViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the returned view is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_no_network_con_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkConViewBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids mix forms here (iv_1 and reconnectTV). Each R.id must match the layout exactly, since
      // a renamed id breaks this lookup.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.reconnectTV;
      TextView reconnectTV = ViewBindings.findChildViewById(rootView, id);
      if (reconnectTV == null) {
        break missingId;
      }

      id = R.id.retryTV;
      TextView retryTV = ViewBindings.findChildViewById(rootView, id);
      if (retryTV == null) {
        break missingId;
      }

      id = R.id.textView2;
      // textView2 and textView3 are both TextViews, so only their ids tell them apart.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after every lookup has
      // passed.
      return new NoNetworkConViewBinding((ConstraintLayout) rootView, iv1, reconnectTV, retryTV,
          textView2, textView3);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
