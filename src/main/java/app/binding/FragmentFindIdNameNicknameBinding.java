/*
 * Binds the fragment_find_id_name_nickname layout: a name input and a nickname input, each with
 * its own error text and containers. inflate inflates the layout unattached, adds it to parent
 * when asked, and hands the root to bind, which looks up each child by id and builds the instance
 * through the private constructor or throws for the first missing id.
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

public final class FragmentFindIdNameNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.ll_1; the field name does not follow the id.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final ConstraintLayout nameCl;

  @NonNull
  public final TextView nameErrorTv;

  /**
   * nameEt and nicknameEt are EditText; a view of another class under their ids makes the
   * assignment in bind throw ClassCastException, not fail the null check.
   */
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

  private FragmentFindIdNameNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFirst, @NonNull ConstraintLayout nameCl,
      @NonNull TextView nameErrorTv, @NonNull EditText nameEt, @NonNull LinearLayout nameLl,
      @NonNull ConstraintLayout nicknameCl, @NonNull TextView nicknameErrorTv,
      @NonNull EditText nicknameEt, @NonNull LinearLayout nicknameLl) {
    this.rootView = rootView;
    this.llFirst = llFirst;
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
    // Same object that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentFindIdNameNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; attaching happens by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_id_name_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindIdNameNicknameBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failed lookup can name it.
    int id;
    // The block is exited at the first null, leaving id on that view: if nameEt is missing, the
    // message names name_et even when nickname views are missing too.
    missingId: {
      id = R.id.ll_1;
      // findChildViewById returns null when no view under rootView carries the id, which is what
      // drives each break.
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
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

      // The ConstraintLayout cast throws ClassCastException if bind is given a root of another
      // class.
      return new FragmentFindIdNameNicknameBinding((ConstraintLayout) rootView, llFirst, nameCl,
          nameErrorTv, nameEt, nameLl, nicknameCl, nicknameErrorTv, nicknameEt, nicknameLl);
    }
    // getResourceName gives a readable package:type/entry name for the int id stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
