/*
 * Inflates fragment_find_pw_phone and resolves its two required children, a LinearLayout and a
 * TextView, into public fields. inflate creates the tree detached and passes it to bind, which is
 * the only caller of the private constructor, so both fields are non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class FindPwPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvOne;

  private FindPwPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llOne,
      @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPwPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately means a null parent is fine only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_find_pw_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPwPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run ll_1 first, then tv_1. If both are absent, the message names ll_1, because the
    // first failed lookup breaks out with id already set to it.
    missingId:
    {
      id = R.id.ll_1;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FindPwPhoneBinding((ConstraintLayout) rootView, llOne, tvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
