/*
 * Gives typed references to the views of the fragment_account_integration2 layout. inflate creates
 * the tree unattached, optionally adds it to a parent, then calls bind, which checks seven
 * children in order and builds the binding or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

/**
 * getRoot returns the RelativeLayout that bind received, cast once at construction.
 */
public final class AccountIntegrationSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView kakaoImage;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private AccountIntegrationSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmButton, @NonNull ImageView iconImage, @NonNull ImageView kakaoImage,
      @NonNull LinearLayout supportLayout, @NonNull TextView infoText,
      @NonNull TextView userNameText, @NonNull View view) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.kakaoImage = kakaoImage;
    this.supportLayout = supportLayout;
    this.infoText = infoText;
    this.userNameText = userNameText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountIntegrationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root, so bind receives that root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_account_integration2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountIntegrationSecondBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Field names differ from ids here: iv_1 fills iconImage and tv_1 fills infoText.
      id = R.id.iv_1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // If this lookup is the first to fail, id stays R.id.kakao_iv and the thrown message names
      // it.
      id = R.id.kakao_iv;
      ImageView kakaoImage = ViewBindings.findChildViewById(rootView, id);
      if (kakaoImage == null) {
        break missingId;
      }

      id = R.id.support_ll;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a RelativeLayout.
      return new AccountIntegrationSecondBinding((RelativeLayout) rootView, confirmButton,
          iconImage, kakaoImage, supportLayout, infoText, userNameText, view);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
