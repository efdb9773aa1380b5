/*
 * Holds typed references to the views of the fragment_register_5 layout so callers can reach them
 * without their own id lookups. inflate builds the view tree from that layout, attaches it if
 * asked, and hands the root to bind. bind looks up sixteen child views by id in a fixed order and
 * stops at the first one that is absent. Every field is final and set once by the private
 * constructor, so a binding can only come from bind or inflate and keeps the views found at that
 * moment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout applyLayout;

  @NonNull
  public final ImageView applyIcon;

  @NonNull
  public final TextView applyText1;

  @NonNull
  public final TextView applyText2;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView nameText1;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final TextView pointText1;

  @NonNull
  public final TextView pointText2;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileText1;

  @NonNull
  public final TextView profileText2;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private RegisterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout applyLayout, @NonNull ImageView applyIcon,
      @NonNull TextView applyText1, @NonNull TextView applyText2, @NonNull ImageView bannerIcon,
      @NonNull TextView nameText1, @NonNull TextView nameText2, @NonNull TextView nextButton,
      @NonNull ConstraintLayout pointLayout, @NonNull ImageView pointIcon,
      @NonNull TextView pointText1, @NonNull TextView pointText2,
      @NonNull ConstraintLayout profileLayout, @NonNull ImageView profileIcon,
      @NonNull TextView profileText1, @NonNull TextView profileText2) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.applyIcon = applyIcon;
    this.applyText1 = applyText1;
    this.applyText2 = applyText2;
    this.bannerIcon = bannerIcon;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nextButton = nextButton;
    this.pointLayout = pointLayout;
    this.pointIcon = pointIcon;
    this.pointText1 = pointText1;
    this.pointText2 = pointText2;
    this.profileLayout = profileLayout;
    this.profileIcon = profileIcon;
    this.profileText1 = profileText1;
    this.profileText2 = profileText2;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type and returns the
   * same root each time.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
   * parent, while a non-null parent still supplies layout params; attaching is then done by
   * addView. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all sixteen ids resolve among rootView's children and rootView is the
   * RelativeLayout root of this layout; otherwise it throws NullPointerException naming the first
   * missing id, or ClassCastException on a type mismatch.
   */
  @NonNull
  public static RegisterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // A break anywhere leaves this block with id set to the lookup that failed, skipping the
    // return and reaching the throw. Example: if apply_cl and apply_iv_1 resolve but apply_tv_1
    // does not, id holds R.id.apply_tv_1 and the message names apply_tv_1; later lookups are never
    // tried.
    missingId: {
      id = R.id.apply_cl;
      // The cast happens before the null test, so a view that exists under this id but is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout applyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.apply_iv_1;
      ImageView applyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (applyIcon == null) {
        break missingId;
      }

      id = R.id.apply_tv_1;
      TextView applyText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyText1 == null) {
        break missingId;
      }

      id = R.id.apply_tv_2;
      TextView applyText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyText2 == null) {
        break missingId;
      }

      id = R.id.banner_iv;
      ImageView bannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.name_tv_1;
      TextView nameText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText1 == null) {
        break missingId;
      }

      id = R.id.name_tv_2;
      TextView nameText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.point_cl;
      ConstraintLayout pointLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.point_iv_1;
      ImageView pointIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.point_tv_1;
      TextView pointText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointText1 == null) {
        break missingId;
      }

      id = R.id.point_tv_2;
      TextView pointText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointText2 == null) {
        break missingId;
      }

      id = R.id.profile_cl;
      ConstraintLayout profileLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_iv_1;
      ImageView profileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_tv_1;
      TextView profileText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileText1 == null) {
        break missingId;
      }

      id = R.id.profile_tv_2;
      TextView profileText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileText2 == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass, so every constructor argument is non-null.
      return new RegisterFragmentBinding((RelativeLayout) rootView, applyLayout, applyIcon,
          applyText1, applyText2, bannerIcon, nameText1, nameText2, nextButton, pointLayout,
          pointIcon, pointText1, pointText2, profileLayout, profileIcon, profileText1, profileText2);
    }
    // getResourceName converts the numeric id into a readable name of the form package:id/entry;
    // if these resources do not know the id it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
