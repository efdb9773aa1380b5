/*
 * Holds typed references to the views of the activity_setting_view layout, including two nested
 * bindings for sub-layouts. The one-argument inflate delegates to the three-argument one with no
 * parent; that one inflates the layout, attaches it if asked, and passes the root to bind. bind
 * resolves thirty-four views by id in a fixed order, wraps the progressBar and titlebar views in
 * ProgressBarBinding and TitleBarBinding, and throws on the first id not found. Fields are final
 * and set only by the private constructor, so they keep the views found at bind time even if the
 * tree later changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout devModeLayout;

  @NonNull
  public final ConstraintLayout etcLayout;

  @NonNull
  public final TextView etcText;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  /**
   * A nested binding rather than a view: the frame itself is reached through
   * progressBar.progressFrame or progressBar.getRoot(), which are the same object.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ConstraintLayout pushAdLayout;

  /**
   * bind fills this from the id pushAdSettingRL with a cast to LinearLayout, so the layout must
   * declare that view as a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout pushAdSettingLayout;

  /**
   * Platform android.widget.Switch; the views under pushAdSwitch and pushCwSwitch must be Switch
   * instances or subclasses for the casts in bind to succeed.
   */
  @NonNull
  public final Switch pushAdSwitch;

  @NonNull
  public final RelativeLayout pushCwSettingLayout;

  @NonNull
  public final Switch pushCwSwitch;

  @NonNull
  public final TextView pushEnableText;

  @NonNull
  public final ImageView pushIcon;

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

  @NonNull
  public final RelativeLayout termsRowLayout;

  @NonNull
  public final TextView termsText1;

  @NonNull
  public final TextView termsText2;

  /**
   * Nested binding for the view found under the id titlebar; its members come from
   * TitleBarBinding, not from this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final RelativeLayout userModifyLayout;

  @NonNull
  public final RelativeLayout userPassWordLayout;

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

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * the parameter order here must match the argument order in bind's final call.
   */
  private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout devModeLayout,
      @NonNull ConstraintLayout etcLayout, @NonNull TextView etcText,
      @NonNull RelativeLayout logoutLayout, @NonNull RelativeLayout privacyLayout,
      @NonNull ProgressBarBinding progressBar, @NonNull ConstraintLayout pushAdLayout,
      @NonNull LinearLayout pushAdSettingLayout, @NonNull Switch pushAdSwitch,
      @NonNull RelativeLayout pushCwSettingLayout, @NonNull Switch pushCwSwitch,
      @NonNull TextView pushEnableText, @NonNull ImageView pushIcon,
      @NonNull RelativeLayout pushSettingLayout, @NonNull TextView pushText1,
      @NonNull TextView pushText2, @NonNull TextView pushText3, @NonNull TextView pushText4,
      @NonNull ImageView pushToolTipIcon, @NonNull TextView pushToolTipText,
      @NonNull TextView terms3Text, @NonNull ConstraintLayout termsLayout,
      @NonNull RelativeLayout termsRowLayout, @NonNull TextView termsText1,
      @NonNull TextView termsText2, @NonNull TitleBarBinding titleBar,
      @NonNull ConstraintLayout userLayout, @NonNull RelativeLayout userModifyLayout,
      @NonNull RelativeLayout userPassWordLayout, @NonNull TextView userText1,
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
    this.pushIcon = pushIcon;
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
    this.titleBar = titleBar;
    this.userLayout = userLayout;
    this.userModifyLayout = userModifyLayout;
    this.userPassWordLayout = userPassWordLayout;
    this.userText1 = userText1;
    this.userText2 = userText2;
    this.userText3 = userText3;
    this.versionLayout = versionLayout;
    this.versionText = versionText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type and returns the
   * same root each time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root view gets no layout params from a container
   * and is left for the caller to place.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
   * parent, while a non-null parent still supplies layout params; attaching is then done by
   * addView. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and searches from the layout's root, so the lookups see the same
    // views either way.
    return bind(root);
  }

  /**
   * Succeeds only when all thirty-four ids resolve among rootView's children and rootView is the
   * ConstraintLayout root of this layout; otherwise it throws NullPointerException naming the
   * first missing id, or ClassCastException on a type mismatch.
   */
  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // A break anywhere leaves this block with id set to the lookup that failed, skipping the
    // return and reaching the throw below. Example: if devModeRL, etcCL and etcTV1 resolve but
    // logoutRL does not, id holds R.id.logoutRL and the message names logoutRL; later lookups are
    // never tried, so only the first missing view is reported.
    missingId: {
      id = R.id.devModeRL;
      // The cast happens before the null test, so a view that exists under this id but is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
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
      // Kept as a plain View because ProgressBarBinding.bind does the cast to FrameLayout itself;
      // a view of another type under progressBar throws ClassCastException from there.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Called only after the null check, so this nested bind never receives null; its result is
      // stored in place of the raw view.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.pushAdCL;
      ConstraintLayout pushAdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushAdLayout == null) {
        break missingId;
      }

      id = R.id.pushAdSettingRL;
      LinearLayout pushAdSettingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushAdSettingLayout == null) {
        break missingId;
      }

      id = R.id.pushAdSwitch;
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
      ImageView pushIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushIcon == null) {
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

      id = R.id.titlebar;
      // Looked up under titlebar and stored as titleBar; any exception thrown inside
      // TitleBarBinding.bind propagates straight out of this method instead of going through the
      // missing-id path.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titlebar);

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
      RelativeLayout userPassWordLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userPassWordLayout == null) {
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

      // Reached only after all thirty-four checks pass, so every argument is non-null; the cast
      // throws ClassCastException if rootView is not a ConstraintLayout.
      return new SettingBinding((ConstraintLayout) rootView, devModeLayout, etcLayout, etcText,
          logoutLayout, privacyLayout, binding_progressBar, pushAdLayout, pushAdSettingLayout,
          pushAdSwitch, pushCwSettingLayout, pushCwSwitch, pushEnableText, pushIcon,
          pushSettingLayout, pushText1, pushText2, pushText3, pushText4, pushToolTipIcon,
          pushToolTipText, terms3Text, termsLayout, termsRowLayout, termsText1, termsText2,
          binding_titleBar, userLayout, userModifyLayout, userPassWordLayout, userText1, userText2,
          userText3, versionLayout, versionText);
    }
    // getResourceName converts the numeric id into a readable name of the form package:id/entry;
    // if these resources do not know the id it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
