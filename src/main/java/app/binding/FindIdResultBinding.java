/*
 * Binds the activity_find_id_result layout under a RelativeLayout root: text buttons, a
 * RecyclerView, two plain Views, a TextView, and two nested bindings for the progress bar and
 * title bar. bind looks the children up in declaration order. For the two included sections, it
 * finds the included root view, passes it to the nested binding's own bind, and stores that
 * binding instead of the raw view. The private constructor is called only when all nine lookups
 * succeed, so no field is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.rensania.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindIdResultBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView loginBtn;

  public final TextView passwordBtn;

  public final TextView passwordTv;

  public final ProgressBarBinding progressBar;

  public final RecyclerView recyclerView;

  public final TitleBarBinding titlebar;

  public final TextView tv1;

  public final View view1;

  public final View view2;

  private FindIdResultBinding(RelativeLayout rootView, TextView loginBtn,
      TextView passwordBtn, TextView passwordTv,
      ProgressBarBinding progressBar, RecyclerView recyclerView,
      TitleBarBinding titlebar, TextView tv1, View view1,
      View view2) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.passwordBtn = passwordBtn;
    this.passwordTv = passwordTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tv1 = tv1;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. LayoutInflater then ignores the root's layout_ attributes, so
   * whoever later adds the view must supply its layout params.
   */
  public static FindIdResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FindIdResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_id_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FindIdResultBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password_btn;
      TextView passwordBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordBtn == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found. If it throws, that exception
      // propagates unchanged instead of becoming the missing-id message, and the later ids are
      // never checked.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Follows the same pattern as the progress bar: titlebar is stored as a TitleBarBinding, so
      // callers reach its children through that object rather than through a View field.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FindIdResultBinding((RelativeLayout) rootView, loginBtn, passwordBtn,
          passwordTv, binding_progressBar, recyclerView, binding_titlebar, tv1, view1, view2);
    }
    // Reached only through a break. For example, if recycler_view is absent, the message names
    // id/recycler_view, and the progress bar binding built just before is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
