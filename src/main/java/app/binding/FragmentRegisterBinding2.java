/*
 * Gives typed access to the views of the fragment_register_2 layout: containers, text inputs, an
 * image, text views and the next control. inflate builds the view tree and hands its root to bind.
 * bind resolves twenty-five ids one after another and constructs the binding only when every one
 * is found. There is no one-argument inflate here, so callers always choose the parent and whether
 * to attach. The first id that fails stops construction with a NullPointerException naming it, and
 * all fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class FragmentRegisterBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a different root type
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout domainCl;

  @NonNull
  public final EditText domainEt;

  @NonNull
  public final ImageView domainIv;

  @NonNull
  public final ConstraintLayout emailCl;

  @NonNull
  public final TextView emailErrorTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView emailTv1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * Typed as TextView, so the view under next_btn may be any TextView subclass, a Button included.
   */
  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView nicknameErrorTv;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final TextView passwordConfirmationErrorTv;

  @NonNull
  public final EditText passwordConfirmationEt;

  @NonNull
  public final TextView passwordErrorTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView tv1;

  /**
   * Stores each reference as passed, with no checks; bind is the only caller, and it passes only
   * views it has already found non-null.
   */
  private FragmentRegisterBinding2(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout domainCl, @NonNull EditText domainEt, @NonNull ImageView domainIv,
      @NonNull ConstraintLayout emailCl, @NonNull TextView emailErrorTv, @NonNull EditText emailEt,
      @NonNull TextView emailTv, @NonNull TextView emailTv1, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull TextView nextBtn, @NonNull TextView nicknameErrorTv, @NonNull EditText nicknameEt,
      @NonNull ConstraintLayout parentCl, @NonNull TextView passwordConfirmationErrorTv,
      @NonNull EditText passwordConfirmationEt, @NonNull TextView passwordErrorTv,
      @NonNull EditText passwordEt, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.domainCl = domainCl;
    this.domainEt = domainEt;
    this.domainIv = domainIv;
    this.emailCl = emailCl;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.emailTv = emailTv;
    this.emailTv1 = emailTv1;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.nextBtn = nextBtn;
    this.nicknameErrorTv = nicknameErrorTv;
    this.nicknameEt = nicknameEt;
    this.parentCl = parentCl;
    this.passwordConfirmationErrorTv = passwordConfirmationErrorTv;
    this.passwordConfirmationEt = passwordConfirmationEt;
    this.passwordErrorTv = passwordErrorTv;
    this.passwordEt = passwordEt;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it, and the root is added by
    // hand below. So attachToParent true needs a non-null parent, while false with a null parent
    // leaves the root's layout params from the layout file unused.
    View root = inflater.inflate(R.layout.fragment_register_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup after any attach, so a layout missing a required id fails right here,
    // and an attached root stays in the parent when that happens.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, and each failed one breaks out of the block with id still
    // holding its value, so only the first missing view is reported.
    missingId: {
      id = R.id.cl_1;
      // The result of findChildViewById is cast to the declared type on assignment, so a view of
      // the wrong class under an id throws ClassCastException rather than reaching the
      // missing-view path.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.domain_cl;
      ConstraintLayout domainCl = ViewBindings.findChildViewById(rootView, id);
      if (domainCl == null) {
        break missingId;
      }

      id = R.id.domain_et;
      // If domain_et exists but is not an EditText, for example a plain TextView, this line throws
      // before the null check runs.
      EditText domainEt = ViewBindings.findChildViewById(rootView, id);
      if (domainEt == null) {
        break missingId;
      }

      id = R.id.domain_iv;
      ImageView domainIv = ViewBindings.findChildViewById(rootView, id);
      if (domainIv == null) {
        break missingId;
      }

      id = R.id.email_cl;
      ConstraintLayout emailCl = ViewBindings.findChildViewById(rootView, id);
      if (emailCl == null) {
        break missingId;
      }

      id = R.id.email_error_tv;
      TextView emailErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTv == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_tv_1;
      TextView emailTv1 = ViewBindings.findChildViewById(rootView, id);
      if (emailTv1 == null) {
        break missingId;
      }

      // Ids ll_3, ll_4 and ll_5 follow with no ll_2 lookup; only the ids listed here are required
      // to exist.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nickname_error_tv;
      TextView nicknameErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameErrorTv == null) {
        break missingId;
      }

      id = R.id.nickname_et;
      EditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      // parent_cl is looked up like any child, so it must sit below the root rather than be the
      // root itself.
      id = R.id.parent_cl;
      ConstraintLayout parentCl = ViewBindings.findChildViewById(rootView, id);
      if (parentCl == null) {
        break missingId;
      }

      id = R.id.password_confirmation_error_tv;
      TextView passwordConfirmationErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationErrorTv == null) {
        break missingId;
      }

      id = R.id.password_confirmation_et;
      EditText passwordConfirmationEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationEt == null) {
        break missingId;
      }

      id = R.id.password_error_tv;
      TextView passwordErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTv == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      // tv_1 is the last required id; its absence is reported only after all twenty-four earlier
      // lookups have succeeded.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the arguments follow the
      // constructor's order, which matches the field order.
      return new FragmentRegisterBinding2((RelativeLayout) rootView, cl1, cl2, cl3, cl4, domainCl,
          domainEt, domainIv, emailCl, emailErrorTv, emailEt, emailTv, emailTv1, ll1, ll3, ll4, ll5,
          nextBtn, nicknameErrorTv, nicknameEt, parentCl, passwordConfirmationErrorTv,
          passwordConfirmationEt, passwordErrorTv, passwordEt, tv1);
    }
    // Worked example: if every lookup through password_confirmation_error_tv succeeds and
    // password_confirmation_et is absent, id holds that id here, and the message ends with its
    // full resource name in package:id/password_confirmation_et form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
