/*
 * Inflates the fragment_find_pw_name_phone layout and resolves twelve required child views into
 * public final fields: three matching groups, each made of a ConstraintLayout, an error TextView,
 * an EditText and a LinearLayout. inflate builds the view tree detached, attaches it itself when
 * asked, and then hands it to bind. bind is the only caller of the private constructor. It looks
 * up each child in a fixed order and either builds the instance or throws, naming the first absent
 * id. As a result, no field of an existing binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class FindPwNamePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout idCl;

  @NonNull
  public final TextView idErrorTv;

  @NonNull
  public final EditText idEt;

  @NonNull
  public final LinearLayout idLl;

  @NonNull
  public final ConstraintLayout nameCl;

  @NonNull
  public final TextView nameErrorTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final ConstraintLayout phoneCl;

  @NonNull
  public final TextView phoneErrorTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout phoneLl;

  /**
   * Only bind calls this constructor, and it passes views it has already null-checked, so the
   * constructor only stores them.
   */
  private FindPwNamePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout idCl,
      @NonNull TextView idErrorTv, @NonNull EditText idEt, @NonNull LinearLayout idLl,
      @NonNull ConstraintLayout nameCl, @NonNull TextView nameErrorTv, @NonNull EditText nameEt,
      @NonNull LinearLayout nameLl, @NonNull ConstraintLayout phoneCl,
      @NonNull TextView phoneErrorTv, @NonNull EditText phoneEt, @NonNull LinearLayout phoneLl) {
    this.rootView = rootView;
    this.idCl = idCl;
    this.idErrorTv = idErrorTv;
    this.idEt = idEt;
    this.idLl = idLl;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPwNamePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so that the root's layout params are built for it, but
    // attaching is left to addView below. When attachToParent is true, parent is dereferenced and
    // must be supplied.
    View root = inflater.inflate(R.layout.fragment_find_pw_name_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPwNamePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed.
    // Example: if name_et is absent, the first six checks pass, id equals R.id.name_et at the
    // break, and the message ends in ":id/name_et".
    missingId:
    {
      id = R.id.id_cl;
      // findChildViewById returns a generic result that is cast to the declared type at
      // assignment. A view that has this id but a different class therefore throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout idCl = ViewBindings.findChildViewById(rootView, id);
      if (idCl == null) {
        break missingId;
      }

      id = R.id.id_error_tv;
      TextView idErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (idErrorTv == null) {
        break missingId;
      }

      id = R.id.id_et;
      EditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.id_ll;
      LinearLayout idLl = ViewBindings.findChildViewById(rootView, id);
      if (idLl == null) {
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

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // every child lookup has already succeeded.
      return new FindPwNamePhoneBinding((ConstraintLayout) rootView, idCl, idErrorTv, idEt, idLl,
          nameCl, nameErrorTv, nameEt, nameLl, phoneCl, phoneErrorTv, phoneEt, phoneLl);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
