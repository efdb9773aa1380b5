/*
 * Wraps an inflated item_find_id_result tree and keeps direct references to its root and its one
 * text view. inflate builds the tree without attaching it, adds it to the parent only when asked,
 * and then passes it to bind. bind looks up the text view by ID and fails with the resource name
 * when the view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

/**
 * Binds item_find_id_result: a FrameLayout root holding one required TextView with a found ID.
 */
public final class ItemFindIdResultBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView textFindId;

  private ItemFindIdResultBinding(@NonNull FrameLayout rootView, @NonNull TextView textFindId) {
    this.rootView = rootView;
    this.textFindId = textFindId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindIdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own FrameLayout root rather than the parent,
    // which is the view bind casts; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_find_id_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindIdResultBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and reaches the exception, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.text_find_id;
      TextView textFindId = ViewBindings.findChildViewById(rootView, id);
      if (textFindId == null) {
        break missingId;
      }

      return new ItemFindIdResultBinding((FrameLayout) rootView, textFindId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
