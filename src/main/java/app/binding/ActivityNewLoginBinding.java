/*
 * Binds the views of the activity_new_login layout to typed fields, so callers reach the login
 * inputs, texts and nested bindings without their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind fetches each required child by ID in a fixed order
 * and passes them all to the private constructor; it can also be called on a root inflated
 * elsewhere. A missing child ends binding with a NullPointerException naming the first absent ID,
 * so an instance exists only when every child was found. Instances hold view references and
 * nothing else.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

/**
 * Every field is final and set once in the constructor, and only bind calls the constructor.
 */
public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout loginButton;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Holds the view with ID progressBar wrapped in its own binding, so its inner views are reached
   * through this object rather than the raw View.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the view with ID titlebar wrapped in a TitleBarBinding, in the same way as progressBar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView findIdText;

  @NonNull
  public final TextView findPasswordText;

  @NonNull
  public final TextView registerText1;

  @NonNull
  public final TextView registerText2;

  @NonNull
  public final View findView;

  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loginButton, @NonNull EditText idEdit, @NonNull EditText passwordEdit,
      @NonNull AppCompatImageView logoImage, @NonNull ProgressBarBinding progressBar,
      @NonNull ConstraintLayout contentLayout, @NonNull TitleBarBinding titleBar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView findIdText,
      @NonNull TextView findPasswordText, @NonNull TextView registerText1,
      @NonNull TextView registerText2, @NonNull View findView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.idEdit = idEdit;
    this.passwordEdit = passwordEdit;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.findIdText = findIdText;
    this.findPasswordText = findPasswordText;
    this.registerText1 = registerText1;
    this.registerText2 = registerText2;
    this.findView = findView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, exactly like inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; a non-null parent still supplies layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById for 13 children and returns a
   * binding only if all of them are found. rootView must itself be a ConstraintLayout.
   */
  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, so reaching the return
    // means nothing was missing. Example: if btn_login is found, id becomes R.id.et_id; if that
    // lookup returns null, the error names et_id and no later ID is checked.
    missingId: {
      id = R.id.btn_login;
      RelativeLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.et_pw;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included view is wrapped in a ProgressBarBinding here, and the constructor receives
      // this binding rather than the raw view.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      // The root serves as contentLayout, so it needs no lookup or null check; a root that is not
      // a ConstraintLayout fails here with ClassCastException before titlebar is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.titlebar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_id_find;
      TextView findIdText = ViewBindings.findChildViewById(rootView, id);
      if (findIdText == null) {
        break missingId;
      }

      id = R.id.tv_pw_find;
      TextView findPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_register_1;
      TextView registerText1 = ViewBindings.findChildViewById(rootView, id);
      if (registerText1 == null) {
        break missingId;
      }

      id = R.id.tv_register_2;
      TextView registerText2 = ViewBindings.findChildViewById(rootView, id);
      if (registerText2 == null) {
        break missingId;
      }

      id = R.id.v_find;
      View findView = ViewBindings.findChildViewById(rootView, id);
      if (findView == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((ConstraintLayout) rootView, loginButton, idEdit,
          passwordEdit, logoImage, binding_progressBar, contentLayout, binding_titleBar, firstText,
          secondText, findIdText, findPasswordText, registerText1, registerText2, findView);
    }
    // Converts the numeric ID into its full resource name in the package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not declare it; it reports a layout that lacks a
    // view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
