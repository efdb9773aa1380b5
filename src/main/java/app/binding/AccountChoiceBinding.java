/*
 * Gives typed, non-null references to the views of the fragment_account_integration1 layout so
 * callers skip repeated lookups. inflate builds the tree from that layout without attaching it,
 * adds it to a parent only on request, and passes the root to bind. bind finds each required child
 * in a fixed order and either builds the binding through the private constructor or throws, naming
 * the first absent id. Once built, every field is final and set, so readers need no null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

/**
 * As a ViewBinding, getRoot returns the top view that a fragment or activity shows, while the
 * public fields reach its descendants.
 */
public final class AccountChoiceBinding implements ViewBinding {
  /**
   * The layout root exactly as given to bind; bind casts it to RelativeLayout, so the layout's
   * root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView accountChoiceCard;

  @NonNull
  public final TextView accountChoiceText;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final ImageView kakaoImage;

  @NonNull
  public final TextView messageBoxContentText;

  @NonNull
  public final LinearLayout messageBoxLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final LinearLayout topTextLayout;

  @NonNull
  public final TextView userNameText;

  /**
   * Filled from the id view_1 and typed only as View, so it exposes no widget-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AccountChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView accountChoiceCard, @NonNull TextView accountChoiceText,
      @NonNull TextView applyButton, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkBoxLayout, @NonNull ImageView kakaoImage,
      @NonNull TextView messageBoxContentText, @NonNull LinearLayout messageBoxLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout supportLayout,
      @NonNull CardView topCardView, @NonNull LinearLayout topTextLayout,
      @NonNull TextView userNameText, @NonNull View view) {
    this.rootView = rootView;
    this.accountChoiceCard = accountChoiceCard;
    this.accountChoiceText = accountChoiceText;
    this.applyButton = applyButton;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.kakaoImage = kakaoImage;
    this.messageBoxContentText = messageBoxContentText;
    this.messageBoxLayout = messageBoxLayout;
    this.recyclerView = recyclerView;
    this.supportLayout = supportLayout;
    this.topCardView = topCardView;
    this.topTextLayout = topTextLayout;
    this.userNameText = userNameText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still lets the root get layout params from it; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_account_integration1, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each break leaves id holding the lookup that failed; for example, if check_box is absent the
    // block exits with id equal to R.id.check_box, and the message names that resource.
    missingId: {
      id = R.id.account_choice_cv;
      // findChildViewById looks only beneath rootView, not at rootView itself, and yields null
      // when nothing matches.
      CardView accountChoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (accountChoiceCard == null) {
        break missingId;
      }

      id = R.id.account_choice_tv;
      TextView accountChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (accountChoiceText == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_ll;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.kakao_iv;
      ImageView kakaoImage = ViewBindings.findChildViewById(rootView, id);
      if (kakaoImage == null) {
        break missingId;
      }

      id = R.id.message_box_content_tv;
      TextView messageBoxContentText = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxContentText == null) {
        break missingId;
      }

      id = R.id.message_box_ll;
      LinearLayout messageBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.support_ll;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.top_card_view;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.top_text_ll;
      LinearLayout topTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTextLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new AccountChoiceBinding((RelativeLayout) rootView, accountChoiceCard,
          accountChoiceText, applyButton, checkBox, checkBoxLayout, kakaoImage,
          messageBoxContentText, messageBoxLayout, recyclerView, supportLayout, topCardView,
          topTextLayout, userNameText, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a layout that lacks a view fails at bind
    // time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
