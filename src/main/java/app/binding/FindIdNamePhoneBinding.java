/*
 * Holds typed references to the views of the fragment_find_id_name_phone layout: two input
 * sections, each with an EditText, an error TextView and their container layouts, plus ll1.
 * inflate builds the view tree and always hands the root to bind. bind looks up the nine children
 * by id and only then calls the private constructor, so none of the nine child fields is ever
 * null. The root must be a ConstraintLayout, and getRoot returns it typed as one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindIdNamePhoneBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout ll1;

  public final ConstraintLayout nameCl;

  public final TextView nameErrorTv;

  public final EditText nameEt;

  public final LinearLayout nameLl;

  public final ConstraintLayout phoneCl;

  public final TextView phoneErrorTv;

  public final EditText phoneEt;

  public final LinearLayout phoneLl;

  private FindIdNamePhoneBinding(ConstraintLayout rootView, LinearLayout ll1,
      ConstraintLayout nameCl, TextView nameErrorTv, EditText nameEt,
      LinearLayout nameLl, ConstraintLayout phoneCl,
      TextView phoneErrorTv, EditText phoneEt, LinearLayout phoneLl) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.nameCl = nameCl;
    this.nameErrorTv = nameErrorTv;
    this.nameEt = nameEt;
    this.nameLl = nameLl;
    this.phoneCl = phoneCl;
    this.phoneErrorTv = phoneErrorTv;
    this.phoneEt = phoneEt;
    this.phoneLl = phoneLl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with the parent but without attaching lets the parent supply layout params for the
   * root; adding the root is then a separate step. parent must be non-null when attachToParent is
   * true, or addView throws NullPointerException.
   */
  public static FindIdNamePhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_id_name_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FindIdNamePhoneBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    // The labelled block replaces a chain of nested ifs. Each null lookup breaks out with id still
    // holding the failing id, and only the path where all nine views are found reaches the return.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.name_cl;
      ConstraintLayout nameCl = ViewBindings.findChildViewById(rootView, id);
      if (nameCl == null) {
        break missingId;
      }

      id = R.id.name_error_tv;
      TextView nameErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.phone_cl;
      ConstraintLayout phoneCl = ViewBindings.findChildViewById(rootView, id);
      if (phoneCl == null) {
        break missingId;
      }

      id = R.id.phone_error_tv;
      TextView phoneErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-id message.
      return new FindIdNamePhoneBinding((ConstraintLayout) rootView, ll1, nameCl, nameErrorTv,
          nameEt, nameLl, phoneCl, phoneErrorTv, phoneEt, phoneLl);
    }
    // Example: if name_et is absent, id is R.id.name_et at the break, and the message ends with
    // its full resource name, such as <package>:id/name_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
