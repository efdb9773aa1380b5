/*
 * Holds typed references to the views of the item_account_integration layout. inflate builds the
 * view tree and hands its root to bind, which finds each required child by ID, casts the root to
 * ConstraintLayout and passes everything to the private constructor. Every field is final and set
 * once, so a binding stays tied to the one view tree it was made from. The layout field and
 * getRoot() return the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class AccountIntegrationItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView badgeTv;

  @NonNull public final TextView contentChoiceIdTv;

  @NonNull public final LinearLayout contentChoiceLl;

  @NonNull public final ConstraintLayout layout;

  @NonNull public final TextView pointTv;

  @NonNull public final RadioButton radioBtn;

  private AccountIntegrationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeTv, @NonNull TextView contentChoiceIdTv,
      @NonNull LinearLayout contentChoiceLl, @NonNull ConstraintLayout layout,
      @NonNull TextView pointTv, @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.contentChoiceIdTv = contentChoiceIdTv;
    this.contentChoiceLl = contentChoiceLl;
    this.layout = layout;
    this.pointTv = pointTv;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountIntegrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the parent still supplies layout
    // parameters for the root and the inflated view itself is returned for bind. The explicit
    // addView below then does the attaching, and it throws NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_account_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountIntegrationItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so a missing view can be named in the error.
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first required view, in this order, that was not found, and later views are
    // never checked.
    missingId: {
      id = R.id.badge_tv;
      TextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.content_choice_id_tv;
      TextView contentChoiceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (contentChoiceIdTv == null) {
        break missingId;
      }

      id = R.id.content_choice_ll;
      LinearLayout contentChoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (contentChoiceLl == null) {
        break missingId;
      }

      // layout is the root itself rather than a child lookup. The cast throws ClassCastException
      // if bind receives a root that is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      return new AccountIntegrationItemBinding((ConstraintLayout) rootView, badgeTv,
          contentChoiceIdTv, contentChoiceLl, layout, pointTv, radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
