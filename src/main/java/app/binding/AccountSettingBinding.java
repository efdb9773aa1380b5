/*
 * Gives typed references to the views of the activity_account_setting_view layout, including two
 * included sub-layouts held as nested bindings. inflate creates the tree unattached, optionally
 * adds it to a parent, and calls bind. bind checks eleven children in alphabetical id order,
 * binding nested views as they are found, and either builds the object or throws, naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

/**
 * getRoot returns a ConstraintLayout, the type bind casts the root to.
 */
public final class AccountSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accNum;

  @NonNull
  public final LinearLayout accNumLL;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout bankNameLL;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final EditText editText;

  /**
   * Nested binding built from the progressBar child rather than a raw view.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final Spinner spinner;

  /**
   * Nested binding built from the titlebar child.
   */
  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameLL;

  /**
   * Private; bind is the only caller and passes only non-null values.
   */
  private AccountSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accNum,
      @NonNull LinearLayout accNumLL, @NonNull TextView bankName, @NonNull LinearLayout bankNameLL,
      @NonNull TextView bottomBtn, @NonNull EditText editText, @NonNull ProgressBarBinding progressBar,
      @NonNull Spinner spinner, @NonNull TitleBarBinding titlebar, @NonNull TextView userName,
      @NonNull LinearLayout userNameLL) {
    this.rootView = rootView;
    this.accNum = accNum;
    this.accNumLL = accNumLL;
    this.bankName = bankName;
    this.bankNameLL = bankNameLL;
    this.bottomBtn = bottomBtn;
    this.editText = editText;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.titlebar = titlebar;
    this.userName = userName;
    this.userNameLL = userNameLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent, so bind inspects the right
    // view.
    View root = inflater.inflate(R.layout.activity_account_setting_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // For example, if every view through editText exists but progressBar does not, the break
    // leaves id as R.id.progressBar and the message names it.
    missingId: {
      id = R.id.accNum;
      // findChildViewById searches only descendants of rootView and returns null on no match.
      TextView accNum = ViewBindings.findChildViewById(rootView, id);
      if (accNum == null) {
        break missingId;
      }

      id = R.id.accNumLL;
      LinearLayout accNumLL = ViewBindings.findChildViewById(rootView, id);
      if (accNumLL == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameLL;
      LinearLayout bankNameLL = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLL == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Bound right after its lookup, so a failure inside ProgressBarBinding.bind surfaces before
      // spinner is checked.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Bound before userName and userNameLL are looked up, so exceptions from
      // TitleBarBinding.bind come first.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameLL;
      LinearLayout userNameLL = ViewBindings.findChildViewById(rootView, id);
      if (userNameLL == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AccountSettingBinding((ConstraintLayout) rootView, accNum, accNumLL, bankName,
          bankNameLL, bottomBtn, editText, binding_progressBar, spinner, binding_titlebar,
          userName, userNameLL);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
