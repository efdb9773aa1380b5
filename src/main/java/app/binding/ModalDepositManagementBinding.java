/*
 * Binds the modal_deposit_management layout to typed fields: account and number inputs with their
 * verify cards and status texts, bank and name texts, two radio buttons, several material cards, a
 * back icon and a nested progress binding. The single inflate overload builds the tree under an
 * optional parent and passes the root to bind. bind checks 28 IDs in order of their names and
 * throws a NullPointerException naming the first one missing. The root is cast only after every
 * lookup succeeds. Instances hold only view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kr.rensania.R;

/**
 * Has 29 final fields, 28 from lookups plus the root. All are set once by the private constructor,
 * so holders can rely on none being null once bind returns.
 */
public final class ModalDepositManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView accountCard;

  /**
   * Bound from the ID account_tv but typed EditText. The generic lookup casts when it is assigned,
   * so a view of another type under that ID throws ClassCastException inside bind.
   */
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final CardView accountVerifyCard;

  @NonNull
  public final TextView accountVerifyOkText;

  @NonNull
  public final TextView accountVerifyText;

  @NonNull
  public final LinearLayout afterVerifyLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialCardView bankInputCard;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView bankVerifyOkText;

  @NonNull
  public final MaterialCardView deleteCard;

  /**
   * Bound independently of nationalRadio; this class adds no listener or grouping between the two.
   */
  @NonNull
  public final RadioButton foreignerRadio;

  @NonNull
  public final MaterialCardView modifyCard;

  @NonNull
  public final TextView nameHintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RadioButton nationalRadio;

  @NonNull
  public final MaterialCardView numberCard1;

  @NonNull
  public final MaterialCardView numberCard2;

  @NonNull
  public final TextView numberTitleText;

  /**
   * numberText1 and numberEdit2 come from num_tv_1 and num_tv_2 but have different types, TextView
   * and EditText. Changing either view's class in the layout means changing its type here too.
   */
  @NonNull
  public final TextView numberText1;

  @NonNull
  public final EditText numberEdit2;

  @NonNull
  public final CardView numberVerifyCard;

  @NonNull
  public final TextView numberVerifyOkText;

  @NonNull
  public final TextView numberVerifyText;

  /**
   * A ProgressBarBinding over the view with ID progress_layout. It is the same binding type the
   * login binding uses under a different ID, and its inner views are reached through it.
   */
  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final ImageView sortTypeIcon;

  @NonNull
  public final MaterialCardView verifyCard;

  @NonNull
  public final TextView verifyText;

  /**
   * The argument order must match the call in bind. With eleven TextView and seven
   * MaterialCardView parameters, a swapped pair still compiles but binds the wrong view.
   */
  private ModalDepositManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView accountCard, @NonNull EditText accountEdit,
      @NonNull CardView accountVerifyCard, @NonNull TextView accountVerifyOkText,
      @NonNull TextView accountVerifyText, @NonNull LinearLayout afterVerifyLayout,
      @NonNull ImageView backIcon, @NonNull MaterialCardView bankInputCard,
      @NonNull TextView bankText, @NonNull TextView bankVerifyOkText,
      @NonNull MaterialCardView deleteCard, @NonNull RadioButton foreignerRadio,
      @NonNull MaterialCardView modifyCard, @NonNull TextView nameHintText,
      @NonNull TextView nameText, @NonNull RadioButton nationalRadio,
      @NonNull MaterialCardView numberCard1, @NonNull MaterialCardView numberCard2,
      @NonNull TextView numberTitleText, @NonNull TextView numberText1,
      @NonNull EditText numberEdit2, @NonNull CardView numberVerifyCard,
      @NonNull TextView numberVerifyOkText, @NonNull TextView numberVerifyText,
      @NonNull ProgressBarBinding progressLayout, @NonNull ImageView sortTypeIcon,
      @NonNull MaterialCardView verifyCard, @NonNull TextView verifyText) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.accountEdit = accountEdit;
    this.accountVerifyCard = accountVerifyCard;
    this.accountVerifyOkText = accountVerifyOkText;
    this.accountVerifyText = accountVerifyText;
    this.afterVerifyLayout = afterVerifyLayout;
    this.backIcon = backIcon;
    this.bankInputCard = bankInputCard;
    this.bankText = bankText;
    this.bankVerifyOkText = bankVerifyOkText;
    this.deleteCard = deleteCard;
    this.foreignerRadio = foreignerRadio;
    this.modifyCard = modifyCard;
    this.nameHintText = nameHintText;
    this.nameText = nameText;
    this.nationalRadio = nationalRadio;
    this.numberCard1 = numberCard1;
    this.numberCard2 = numberCard2;
    this.numberTitleText = numberTitleText;
    this.numberText1 = numberText1;
    this.numberEdit2 = numberEdit2;
    this.numberVerifyCard = numberVerifyCard;
    this.numberVerifyOkText = numberVerifyOkText;
    this.numberVerifyText = numberVerifyText;
    this.progressLayout = progressLayout;
    this.sortTypeIcon = sortTypeIcon;
    this.verifyCard = verifyCard;
    this.verifyText = verifyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, so callers without a parent pass null and false. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ModalDepositManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs; the parent only
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.modal_deposit_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 28 IDs in order of their names, account_mcv first and verify_tv last, so when several
   * are absent the earliest name is the one reported. Example: if bank_tv and verify_tv are both
   * missing, the break happens at bank_tv and verify_tv is never looked up.
   */
  @NonNull
  public static ModalDepositManagementBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID whose view was not found.
    int id;
    // A null lookup leaves this labeled block for the throw below, skipping the constructor
    // entirely.
    missingId: {
      id = R.id.account_mcv;
      MaterialCardView accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.account_tv;
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.account_verify_cv;
      CardView accountVerifyCard = ViewBindings.findChildViewById(rootView, id);
      if (accountVerifyCard == null) {
        break missingId;
      }

      id = R.id.account_verify_ok_tv;
      TextView accountVerifyOkText = ViewBindings.findChildViewById(rootView, id);
      if (accountVerifyOkText == null) {
        break missingId;
      }

      id = R.id.account_verify_tv;
      TextView accountVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (accountVerifyText == null) {
        break missingId;
      }

      id = R.id.after_verify_ll;
      LinearLayout afterVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterVerifyLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bank_input_mcv;
      MaterialCardView bankInputCard = ViewBindings.findChildViewById(rootView, id);
      if (bankInputCard == null) {
        break missingId;
      }

      id = R.id.bank_tv;
      TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.bank_verify_ok_tv;
      TextView bankVerifyOkText = ViewBindings.findChildViewById(rootView, id);
      if (bankVerifyOkText == null) {
        break missingId;
      }

      id = R.id.delete_mcv;
      MaterialCardView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.foreigner_radio_btn;
      RadioButton foreignerRadio = ViewBindings.findChildViewById(rootView, id);
      if (foreignerRadio == null) {
        break missingId;
      }

      id = R.id.modify_mcv;
      MaterialCardView modifyCard = ViewBindings.findChildViewById(rootView, id);
      if (modifyCard == null) {
        break missingId;
      }

      id = R.id.name_hint_tv;
      TextView nameHintText = ViewBindings.findChildViewById(rootView, id);
      if (nameHintText == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.national_radio_btn;
      RadioButton nationalRadio = ViewBindings.findChildViewById(rootView, id);
      if (nationalRadio == null) {
        break missingId;
      }

      id = R.id.num_mcv_1;
      MaterialCardView numberCard1 = ViewBindings.findChildViewById(rootView, id);
      if (numberCard1 == null) {
        break missingId;
      }

      id = R.id.num_mcv_2;
      MaterialCardView numberCard2 = ViewBindings.findChildViewById(rootView, id);
      if (numberCard2 == null) {
        break missingId;
      }

      id = R.id.num_title_tv;
      TextView numberTitleText = ViewBindings.findChildViewById(rootView, id);
      if (numberTitleText == null) {
        break missingId;
      }

      id = R.id.num_tv_1;
      TextView numberText1 = ViewBindings.findChildViewById(rootView, id);
      if (numberText1 == null) {
        break missingId;
      }

      id = R.id.num_tv_2;
      EditText numberEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit2 == null) {
        break missingId;
      }

      id = R.id.num_verify_cv;
      CardView numberVerifyCard = ViewBindings.findChildViewById(rootView, id);
      if (numberVerifyCard == null) {
        break missingId;
      }

      id = R.id.num_verify_ok_tv;
      TextView numberVerifyOkText = ViewBindings.findChildViewById(rootView, id);
      if (numberVerifyOkText == null) {
        break missingId;
      }

      id = R.id.num_verify_tv;
      TextView numberVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (numberVerifyText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The view is found as a plain View, because only ProgressBarBinding.bind, called just
      // below, gives typed access to its children.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The wrapping happens before sort_type_iv is looked up, and the constructor receives this
      // wrapper rather than the raw view.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.sort_type_iv;
      ImageView sortTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeIcon == null) {
        break missingId;
      }

      id = R.id.verify_mcv;
      MaterialCardView verifyCard = ViewBindings.findChildViewById(rootView, id);
      if (verifyCard == null) {
        break missingId;
      }

      id = R.id.verify_tv;
      TextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all 28 lookups succeed, so a root of another
      // type throws ClassCastException even when every child exists.
      return new ModalDepositManagementBinding((ConstraintLayout) rootView, accountCard, accountEdit,
          accountVerifyCard, accountVerifyOkText, accountVerifyText, afterVerifyLayout, backIcon,
          bankInputCard, bankText, bankVerifyOkText, deleteCard, foreignerRadio, modifyCard,
          nameHintText, nameText, nationalRadio, numberCard1, numberCard2, numberTitleText,
          numberText1, numberEdit2, numberVerifyCard, numberVerifyOkText, numberVerifyText,
          binding_progressLayout, sortTypeIcon, verifyCard, verifyText);
    }
    // Converts the numeric ID into its package:type/entry name; for a missing num_tv_2 the message
    // ends with id/num_tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and reports a layout that lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
