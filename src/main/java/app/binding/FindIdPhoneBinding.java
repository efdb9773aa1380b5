/*
 * Binds the fragment_find_id_phone layout, exposing two LinearLayouts and a TextView found under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind, which checks ll_1,
 * ll_2 and tv_1 in that order before constructing the binding, so the three fields are never null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindIdPhoneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout ll1;

  public final LinearLayout ll2;

  public final TextView tv1;

  private FindIdPhoneBinding(ConstraintLayout rootView, LinearLayout ll1,
      LinearLayout ll2, TextView tv1) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FindIdPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout params, and attaching is a separate step. A null parent
    // is therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_find_id_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FindIdPhoneBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new FindIdPhoneBinding((ConstraintLayout) rootView, ll1, ll2, tv1);
    }
    // id still holds the first absent id. For example, when ll_1 was found but ll_2 was not, id is
    // R.id.ll_2 and the exception names id/ll_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
