/*
 * Gives typed access to the views of the fragment_find_pw_name_nickname layout, which holds three
 * groups of four: a ConstraintLayout, an EditText, an error TextView and a LinearLayout for each.
 * inflate builds the tree and passes its root to bind. bind resolves all twelve children by id in
 * a fixed order and hands them to the private constructor, so a binding exists only when every
 * child was found.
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

public final class FragmentFindPwNameNicknameBinding implements ViewBinding {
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
  public final ConstraintLayout nicknameCl;

  @NonNull
  public final TextView nicknameErrorTv;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final LinearLayout nicknameLl;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentFindPwNameNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idCl, @NonNull TextView idErrorTv, @NonNull EditText idEt,
      @NonNull LinearLayout idLl, @NonNull ConstraintLayout nameCl, @NonNull TextView nameErrorTv,
      @NonNull EditText nameEt, @NonNull LinearLayout nameLl, @NonNull ConstraintLayout nicknameCl,
      @NonNull TextView nicknameErrorTv, @NonNull EditText nicknameEt,
      @NonNull LinearLayout nicknameLl) {
    this.rootView = rootView;
    this.idCl = idCl;
    this.idErrorTv = idErrorTv;
    this.idEt = idEt;
    this.idLl = idLl;
    this.nameCl = nameCl;
    this.nameErrorTv = nameErrorTv;
    this.nameEt = nameEt;
    this.nameLl = nameLl;
    this.nicknameCl = nicknameCl;
    this.nicknameErrorTv = nicknameErrorTv;
    this.nicknameEt = nicknameEt;
    this.nicknameLl = nicknameLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPwNameNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent,
    // and addView attaches it only when asked. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find_pw_name_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwNameNicknameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id is assigned before each lookup and survives the break, so it names the first id that
    // failed. If id_cl through name_ll all resolve and nickname_cl is absent, nickname_et and
    // nickname_ll are never looked up, and the message names nickname_cl.
    missingId: {
      id = R.id.id_cl;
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

      id = R.id.nickname_cl;
      ConstraintLayout nicknameCl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameCl == null) {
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

      id = R.id.nickname_ll;
      LinearLayout nicknameLl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLl == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all twelve lookups. A root of another type
      // raises ClassCastException, not the missing-view error.
      return new FragmentFindPwNameNicknameBinding((ConstraintLayout) rootView, idCl, idErrorTv,
          idEt, idLl, nameCl, nameErrorTv, nameEt, nameLl, nicknameCl, nicknameErrorTv, nicknameEt,
          nicknameLl);
    }
    // Only a break leads here, so id always holds one of the R.id values assigned above, and
    // getResourceName can turn it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Carrying the full resource name lets the failing id be matched against the layout without
    // reading raw numbers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
