/*
 * Exposes the views of the activity_find_pw_new layout through typed final fields, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind resolves thirteen required children by id in a fixed order and then calls the private
 * constructor once, so an instance exists only when every child was found. The titlebar entry is
 * kept as a nested binding rather than as a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class ActivityFindPwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView nextBtn;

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

  /**
   * Holds a nested binding instead of a view. bind builds it from whatever view sits under
   * R.id.titlebar.
   */
  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFindPwBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull TextView nextBtn, @NonNull ConstraintLayout parentCl,
      @NonNull TextView passwordConfirmationErrorTv, @NonNull EditText passwordConfirmationEt,
      @NonNull TextView passwordErrorTv, @NonNull EditText passwordEt,
      @NonNull TitleBarBinding titlebar, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.nextBtn = nextBtn;
    this.parentCl = parentCl;
    this.passwordConfirmationErrorTv = passwordConfirmationErrorTv;
    this.passwordConfirmationEt = passwordConfirmationEt;
    this.passwordErrorTv = passwordErrorTv;
    this.passwordEt = passwordEt;
    this.titlebar = titlebar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent, while attachment happens only through the addView below. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_pw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id lives outside the labeled block so that after a break it still holds the id whose lookup
    // failed. For example, if cl_2 and cl_3 resolve but ll_3 does not, later lookups never run and
    // the message names ll_3.
    missingId: {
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

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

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

      id = R.id.titlebar;
      // Typed as plain View because only the nested binding built from it is stored.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs before tv_1 and tv_2 are looked up, so anything this call throws surfaces ahead of a
      // missing-view error for those two.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityFindPwBinding((RelativeLayout) rootView, cl2, cl3, ll3, ll4, nextBtn,
          parentCl, passwordConfirmationErrorTv, passwordConfirmationEt, passwordErrorTv,
          passwordEt, binding_titlebar, tv1, tv2);
    }
    // Reachable only through a break. getResourceName turns the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
