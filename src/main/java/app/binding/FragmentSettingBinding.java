/*
 * Gives typed access to the views of the fragment_setting layout. inflate creates the view tree
 * and passes its root to bind. bind finds each required child by id in a fixed order, wraps the
 * progress bar include in ProgressBarBinding, and only then calls the private constructor. If any
 * lookup fails, bind throws NullPointerException carrying the resource name of the first id not
 * found, so callers never see a binding with a missing view. The root is a FrameLayout, and all
 * references stay fixed for the binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final references to views that already exist in one inflated tree; it creates no views
 * itself and keeps no other state. Two bind calls on the same root therefore return two objects
 * that point at the same views.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout devModeLayout;

  @NonNull
  public final ConstraintLayout etcLayout;

  /**
   * Looked up under R.id.etcTV1; the field name does not follow the id, so searching for one will
   * not find the other.
   */
  @NonNull
  public final TextView etcText;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  /**
   * This is the binding of an included layout, not a view. Its own views are reached through it,
   * and its root is the view bind found under R.id.progressBar.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ConstraintLayout pushAdLayout;

  @NonNull
  public final RelativeLayout pushAdSettingLayout;

  @NonNull
  public final Switch pushAdSwitch;

  @NonNull
  public final RelativeLayout pushCwSettingLayout;

  @NonNull
  public final Switch pushCwSwitch;

  @NonNull
  public final TextView pushEnableText;

  /**
   * Filled from R.id.pushIV1.
   */
  @NonNull
  public final ImageView pushIcon1;

  @NonNull
  public final RelativeLayout pushSettingLayout;

  @NonNull
  public final TextView pushText1;

  @NonNull
  public final TextView pushText2;

  @NonNull
  public final TextView pushText3;

  @NonNull
  public final TextView pushText4;

  @NonNull
  public final ImageView pushToolTipIcon;

  @NonNull
  public final TextView pushToolTipText;

  @NonNull
  public final TextView terms3Text;

  @NonNull
  public final ConstraintLayout termsLayout;

  /**
   * Filled from R.id.termsRL, while termsLayout comes from R.id.termsCL.
   */
  @NonNull
  public final RelativeLayout termsRowLayout;

  @NonNull
  public final TextView termsText1;

  @NonNull
  public final TextView termsText2;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final RelativeLayout userModifyLayout;

  /**
   * Filled from R.id.userPassWordRL, whose capital W differs from the casing of the field name.
   */
  @NonNull
  public final RelativeLayout userPasswordLayout;

  @NonNull
  public final TextView userText1;

  @NonNull
  public final TextView userText2;

  @NonNull
  public final TextView userText3;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final TextView versionText;

  private FragmentSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout devModeLayout, @NonNull ConstraintLayout etcLayout,
      @NonNull TextView etcText, @NonNull RelativeLayout logoutLayout,
      @NonNull RelativeLayout privacyLayout, @NonNull ProgressBarBinding progressBar,
      @NonNull ConstraintLayout pushAdLayout, @NonNull RelativeLayout pushAdSettingLayout,
      @NonNull Switch pushAdSwitch, @NonNull RelativeLayout pushCwSettingLayout,
      @NonNull Switch pushCwSwitch, @NonNull TextView pushEnableText,
      @NonNull ImageView pushIcon1, @NonNull RelativeLayout pushSettingLayout,
      @NonNull TextView pushText1, @NonNull TextView pushText2, @NonNull TextView pushText3,
      @NonNull TextView pushText4, @NonNull ImageView pushToolTipIcon,
      @NonNull TextView pushToolTipText, @NonNull TextView terms3Text,
      @NonNull ConstraintLayout termsLayout, @NonNull RelativeLayout termsRowLayout,
      @NonNull TextView termsText1, @NonNull TextView termsText2,
      @NonNull ConstraintLayout userLayout, @NonNull RelativeLayout userModifyLayout,
      @NonNull RelativeLayout userPasswordLayout, @NonNull TextView userText1,
      @NonNull TextView userText2, @NonNull TextView userText3,
      @NonNull RelativeLayout versionLayout, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.devModeLayout = devModeLayout;
    this.etcLayout = etcLayout;
    this.etcText = etcText;
    this.logoutLayout = logoutLayout;
    this.privacyLayout = privacyLayout;
    this.progressBar = progressBar;
    this.pushAdLayout = pushAdLayout;
    this.pushAdSettingLayout = pushAdSettingLayout;
    this.pushAdSwitch = pushAdSwitch;
    this.pushCwSettingLayout = pushCwSettingLayout;
    this.pushCwSwitch = pushCwSwitch;
    this.pushEnableText = pushEnableText;
    this.pushIcon1 = pushIcon1;
    this.pushSettingLayout = pushSettingLayout;
    this.pushText1 = pushText1;
    this.pushText2 = pushText2;
    this.pushText3 = pushText3;
    this.pushText4 = pushText4;
    this.pushToolTipIcon = pushToolTipIcon;
    this.pushToolTipText = pushToolTipText;
    this.terms3Text = terms3Text;
    this.termsLayout = termsLayout;
    this.termsRowLayout = termsRowLayout;
    this.termsText1 = termsText1;
    this.termsText2 = termsText2;
    this.userLayout = userLayout;
    this.userModifyLayout = userModifyLayout;
    this.userPasswordLayout = userPasswordLayout;
    this.userText1 = userText1;
    this.userText2 = userText2;
    this.userText3 = userText3;
    this.versionLayout = versionLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, which bind
    // must receive. Passing the parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attachment happens here, after inflation, which keeps the root reference. parent must be
    // non-null whenever attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the optional addView has run, so the root may already
    // sit in parent when the exception leaves inflate.
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it; reaching the
    // return means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, so it always names the view being looked for, and the
      // throw reports the id of the lookup that failed. Example: with R.id.devModeRL present but
      // R.id.etcCL absent, the second check breaks out and the message names the etcCL resource,
      // even if later ids are missing as well.
      id = R.id.devModeRL;
      RelativeLayout devModeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (devModeLayout == null) {
        break missingId;
      }

      id = R.id.etcCL;
      ConstraintLayout etcLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (etcLayout == null) {
        break missingId;
      }

      id = R.id.etcTV1;
      TextView etcText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etcText == null) {
        break missingId;
      }

      id = R.id.logoutRL;
      RelativeLayout logoutLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.privacyRL;
      RelativeLayout privacyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This runs only after the null check, so ProgressBarBinding.bind always receives a found
      // view; the resulting nested binding is what the progressBar field holds.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.pushAdCL;
      ConstraintLayout pushAdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushAdLayout == null) {
        break missingId;
      }

      id = R.id.pushAdSettingRL;
      RelativeLayout pushAdSettingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushAdSettingLayout == null) {
        break missingId;
      }

      id = R.id.pushAdSwitch;
      // A view under this id that is not a Switch fails here with ClassCastException, not with the
      // missing-view exception; the same holds for every cast lookup in this method.
      Switch pushAdSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (pushAdSwitch == null) {
        break missingId;
      }

      id = R.id.pushCwSettingRL;
      RelativeLayout pushCwSettingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushCwSettingLayout == null) {
        break missingId;
      }

      id = R.id.pushCwSwitch;
      Switch pushCwSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (pushCwSwitch == null) {
        break missingId;
      }

      id = R.id.pushEnableTV;
      TextView pushEnableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushEnableText == null) {
        break missingId;
      }

      id = R.id.pushIV1;
      ImageView pushIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushIcon1 == null) {
        break missingId;
      }

      id = R.id.pushSettingRL;
      RelativeLayout pushSettingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushSettingLayout == null) {
        break missingId;
      }

      id = R.id.pushTV1;
      TextView pushText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushText1 == null) {
        break missingId;
      }

      id = R.id.pushTV2;
      TextView pushText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushText2 == null) {
        break missingId;
      }

      id = R.id.pushTV3;
      TextView pushText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushText3 == null) {
        break missingId;
      }

      id = R.id.pushTV4;
      TextView pushText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushText4 == null) {
        break missingId;
      }

      id = R.id.pushToolTipIV;
      ImageView pushToolTipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushToolTipIcon == null) {
        break missingId;
      }

      id = R.id.pushToolTipTV;
      TextView pushToolTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushToolTipText == null) {
        break missingId;
      }

      id = R.id.terms3;
      TextView terms3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terms3Text == null) {
        break missingId;
      }

      id = R.id.termsCL;
      ConstraintLayout termsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.termsRL;
      RelativeLayout termsRowLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsRowLayout == null) {
        break missingId;
      }

      id = R.id.termsTV1;
      TextView termsText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsText1 == null) {
        break missingId;
      }

      id = R.id.termsTV2;
      TextView termsText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsText2 == null) {
        break missingId;
      }

      id = R.id.userCL;
      ConstraintLayout userLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userModifyRL;
      RelativeLayout userModifyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userModifyLayout == null) {
        break missingId;
      }

      id = R.id.userPassWordRL;
      RelativeLayout userPasswordLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userPasswordLayout == null) {
        break missingId;
      }

      id = R.id.userTV1;
      TextView userText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userText1 == null) {
        break missingId;
      }

      id = R.id.userTV2;
      TextView userText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userText2 == null) {
        break missingId;
      }

      id = R.id.userTV3;
      TextView userText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userText3 == null) {
        break missingId;
      }

      id = R.id.versionRL;
      RelativeLayout versionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root cast needs the top view of fragment_setting to be a FrameLayout. The argument
      // order must match the constructor's parameter list: many neighbouring parameters share a
      // type, such as the TextViews and RelativeLayouts, so swapping two of them would still
      // compile but give the fields the wrong views.
      return new FragmentSettingBinding((FrameLayout) rootView, devModeLayout, etcLayout, etcText,
          logoutLayout, privacyLayout, binding_progressBar, pushAdLayout, pushAdSettingLayout,
          pushAdSwitch, pushCwSettingLayout, pushCwSwitch, pushEnableText, pushIcon1,
          pushSettingLayout, pushText1, pushText2, pushText3, pushText4, pushToolTipIcon,
          pushToolTipText, terms3Text, termsLayout, termsRowLayout, termsText1, termsText2,
          userLayout, userModifyLayout, userPasswordLayout, userText1, userText2, userText3,
          versionLayout, versionText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // line runs only after a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
