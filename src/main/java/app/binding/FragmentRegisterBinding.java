/*
 * Holds typed references to the views of the fragment_register_1 layout so callers can reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * each required child by ID, wraps the included progress bar view in a ProgressBarBinding, and
 * passes everything to the private constructor. Because only bind calls the constructor, and bind
 * stops at the first lookup that returns null, every public field of a returned instance refers to
 * a real view. A lookup that finds nothing ends in a NullPointerException that names the missing
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout because bind casts the view it receives to
   * that type. It is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ageAgreeCb;

  @NonNull
  public final LinearLayout ageAgreeLl;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final CheckBox allAgreeCb;

  @NonNull
  public final LinearLayout allAgreeLl;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final CheckBox messageAgreeCb;

  @NonNull
  public final ConstraintLayout messageAgreeLl;

  @NonNull
  public final TextView messageAgreeSeeTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView otherResidentsTv1;

  @NonNull
  public final CheckBox privacyAgreeCb;

  @NonNull
  public final ConstraintLayout privacyAgreeCl;

  @NonNull
  public final CheckBox privacyAgreeOptCb;

  @NonNull
  public final ConstraintLayout privacyAgreeOptCl;

  @NonNull
  public final TextView privacyAgreeOptSee;

  @NonNull
  public final TextView privacyAgreeSee;

  @NonNull
  public final TextView privacyAgreeTv1;

  @NonNull
  public final TextView privacyAgreeTvOpt1;

  /**
   * A nested binding rather than a raw View: bind finds the included view under the progressBar ID
   * and hands it to ProgressBarBinding.bind, so that view's inner parts are reached through this
   * object.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final CheckBox termAgreeCb;

  @NonNull
  public final ConstraintLayout termAgreeCl;

  @NonNull
  public final TextView termAgreeSee;

  @NonNull
  public final TextView termAgreeTv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View v1;

  /**
   * Private so that bind is the only way to create an instance; bind checks every argument for
   * null before calling it, so the constructor only stores them.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ageAgreeCb,
      @NonNull LinearLayout ageAgreeLl, @NonNull TextView ageTv, @NonNull CheckBox allAgreeCb,
      @NonNull LinearLayout allAgreeLl, @NonNull TextView allTv, @NonNull CheckBox messageAgreeCb,
      @NonNull ConstraintLayout messageAgreeLl, @NonNull TextView messageAgreeSeeTv,
      @NonNull TextView messageTv, @NonNull TextView otherResidentsTv1,
      @NonNull CheckBox privacyAgreeCb, @NonNull ConstraintLayout privacyAgreeCl,
      @NonNull CheckBox privacyAgreeOptCb, @NonNull ConstraintLayout privacyAgreeOptCl,
      @NonNull TextView privacyAgreeOptSee, @NonNull TextView privacyAgreeSee,
      @NonNull TextView privacyAgreeTv1, @NonNull TextView privacyAgreeTvOpt1,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView registerBtn,
      @NonNull CheckBox termAgreeCb, @NonNull ConstraintLayout termAgreeCl,
      @NonNull TextView termAgreeSee, @NonNull TextView termAgreeTv1, @NonNull TextView tv1,
      @NonNull View v1) {
    this.rootView = rootView;
    this.ageAgreeCb = ageAgreeCb;
    this.ageAgreeLl = ageAgreeLl;
    this.ageTv = ageTv;
    this.allAgreeCb = allAgreeCb;
    this.allAgreeLl = allAgreeLl;
    this.allTv = allTv;
    this.messageAgreeCb = messageAgreeCb;
    this.messageAgreeLl = messageAgreeLl;
    this.messageAgreeSeeTv = messageAgreeSeeTv;
    this.messageTv = messageTv;
    this.otherResidentsTv1 = otherResidentsTv1;
    this.privacyAgreeCb = privacyAgreeCb;
    this.privacyAgreeCl = privacyAgreeCl;
    this.privacyAgreeOptCb = privacyAgreeOptCb;
    this.privacyAgreeOptCl = privacyAgreeOptCl;
    this.privacyAgreeOptSee = privacyAgreeOptSee;
    this.privacyAgreeSee = privacyAgreeSee;
    this.privacyAgreeTv1 = privacyAgreeTv1;
    this.privacyAgreeTvOpt1 = privacyAgreeTvOpt1;
    this.progressBar = progressBar;
    this.registerBtn = registerBtn;
    this.termAgreeCb = termAgreeCb;
    this.termAgreeCl = termAgreeCl;
    this.termAgreeSee = termAgreeSee;
    this.termAgreeTv1 = termAgreeTv1;
    this.tv1 = tv1;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view object that was passed into bind, so callers can place it in a screen
    // or container.
    return rootView;
  }

  /**
   * Inflates fragment_register_1 and binds it in one step. The inflater is always told not to
   * attach, so it returns the layout's own root; attaching is done afterwards with addView. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater use it to build the root's layout
    // params without adding the root to it.
    View root = inflater.inflate(R.layout.fragment_register_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID, in a fixed order, inside the labeled block
   * missingId. The current ID is written to id before every lookup, so when a lookup returns null
   * the break leaves id holding exactly that ID. For example, if age_agree_cb is present but
   * age_agree_ll is absent, the second check breaks and the message names age_agree_ll. Only the
   * first absent ID is reported, even when later ones are also missing.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it stays in scope after a break.
    int id;
    missingId: {
      id = R.id.age_agree_cb;
      // findChildViewById is generic, so the local variable's type decides the expected class. A
      // child with this ID but of another class fails with a ClassCastException at the assignment,
      // not with a null.
      CheckBox ageAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (ageAgreeCb == null) {
        break missingId;
      }

      id = R.id.age_agree_ll;
      LinearLayout ageAgreeLl = ViewBindings.findChildViewById(rootView, id);
      if (ageAgreeLl == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.all_agree_cb;
      CheckBox allAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (allAgreeCb == null) {
        break missingId;
      }

      id = R.id.all_agree_ll;
      LinearLayout allAgreeLl = ViewBindings.findChildViewById(rootView, id);
      if (allAgreeLl == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.message_agree_cb;
      CheckBox messageAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (messageAgreeCb == null) {
        break missingId;
      }

      id = R.id.message_agree_ll;
      ConstraintLayout messageAgreeLl = ViewBindings.findChildViewById(rootView, id);
      if (messageAgreeLl == null) {
        break missingId;
      }

      id = R.id.message_agree_see_tv;
      TextView messageAgreeSeeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageAgreeSeeTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.other_residents_tv_1;
      TextView otherResidentsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (otherResidentsTv1 == null) {
        break missingId;
      }

      id = R.id.privacy_agree_cb;
      CheckBox privacyAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeCb == null) {
        break missingId;
      }

      id = R.id.privacy_agree_cl;
      ConstraintLayout privacyAgreeCl = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeCl == null) {
        break missingId;
      }

      id = R.id.privacy_agree_opt_cb;
      CheckBox privacyAgreeOptCb = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeOptCb == null) {
        break missingId;
      }

      id = R.id.privacy_agree_opt_cl;
      ConstraintLayout privacyAgreeOptCl = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeOptCl == null) {
        break missingId;
      }

      id = R.id.privacy_agree_opt_see;
      TextView privacyAgreeOptSee = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeOptSee == null) {
        break missingId;
      }

      id = R.id.privacy_agree_see;
      TextView privacyAgreeSee = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeSee == null) {
        break missingId;
      }

      id = R.id.privacy_agree_tv_1;
      TextView privacyAgreeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeTv1 == null) {
        break missingId;
      }

      id = R.id.privacy_agree_tv_opt_1;
      TextView privacyAgreeTvOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeTvOpt1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The include is first looked up as a plain View, so a missing include takes the same break
      // path as every other ID. It is wrapped only after that check, and any exception thrown
      // inside ProgressBarBinding.bind leaves this method directly, without the missing-ID
      // message.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding progressBinding = ProgressBarBinding.bind(progressBar);

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.term_agree_cb;
      CheckBox termAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (termAgreeCb == null) {
        break missingId;
      }

      id = R.id.term_agree_cl;
      ConstraintLayout termAgreeCl = ViewBindings.findChildViewById(rootView, id);
      if (termAgreeCl == null) {
        break missingId;
      }

      id = R.id.term_agree_see;
      TextView termAgreeSee = ViewBindings.findChildViewById(rootView, id);
      if (termAgreeSee == null) {
        break missingId;
      }

      id = R.id.term_agree_tv_1;
      TextView termAgreeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (termAgreeTv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast also requires the root itself to
      // be a RelativeLayout; any other type throws ClassCastException here, even though all
      // children were found.
      return new FragmentRegisterBinding((RelativeLayout) rootView, ageAgreeCb, ageAgreeLl, ageTv,
          allAgreeCb, allAgreeLl, allTv, messageAgreeCb, messageAgreeLl, messageAgreeSeeTv,
          messageTv, otherResidentsTv1, privacyAgreeCb, privacyAgreeCl, privacyAgreeOptCb,
          privacyAgreeOptCl, privacyAgreeOptSee, privacyAgreeSee, privacyAgreeTv1,
          privacyAgreeTvOpt1, progressBinding, registerBtn, termAgreeCb, termAgreeCl, termAgreeSee,
          termAgreeTv1, tv1, v1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable. Java allows the local variable to share
    // the label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
