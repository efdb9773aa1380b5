/*
 * Inflates activity_find_pw_tmp under a RelativeLayout root and collects seven required children
 * into fields. One of them is a nested TitleBarBinding built from the view found under the
 * titlebar id. The one-argument inflate delegates with no parent and no attachment. The
 * three-argument form inflates detached, optionally adds the root to parent, and calls bind. bind
 * checks the children in a fixed order and returns a binding only when all are present; otherwise
 * it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class FindPwTmpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ConstraintLayout parentCl;

  /**
   * Holds the result of TitleBarBinding.bind on the child with id titlebar, not that child view
   * itself.
   */
  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private FindPwTmpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView loginBtn, @NonNull ConstraintLayout parentCl,
      @NonNull TitleBarBinding titlebar, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.loginBtn = loginBtn;
    this.parentCl = parentCl;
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
  public static FindPwTmpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-based layout params from the inflater. Passing
    // false keeps parent.addView from ever being reached with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPwTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens only through the explicit addView
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_find_pw_tmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPwTmpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order ll1, ll2, login_btn, parent_cl, titlebar, tv_1, tv_2 decides which id is
    // reported when several are absent. For example, if login_btn and tv_2 are both missing, only
    // login_btn is named.
    missingId:
    {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.parent_cl;
      ConstraintLayout parentCl = ViewBindings.findChildViewById(rootView, id);
      if (parentCl == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // This child is looked up as a plain View. The nested TitleBarBinding is created from it
      // before tv_1 and tv_2 are checked.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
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

      // The root must be a RelativeLayout, matching getRoot's return type; any other root throws
      // ClassCastException here.
      return new FindPwTmpBinding((RelativeLayout) rootView, ll1, ll2, loginBtn, parentCl,
          binding_titlebar, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
