/*
 * Gives typed access to the views of the modal_service_permission layout, whose root must be a
 * ConstraintLayout. Either inflate overload builds the tree and hands its root to bind. bind looks
 * up every required child by ID, in the same order as the fields, and calls the private
 * constructor only when all of them are found; otherwise it throws a NullPointerException naming
 * the first absent ID. No nested bindings are involved: every field is a direct view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class ModalServicePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout albumCl;

  @NonNull
  public final ImageView albumIv;

  @NonNull
  public final ConstraintLayout cameraCl;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout gpsCl;

  @NonNull
  public final ImageView gpsIv;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout micCl;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ConstraintLayout notificationCl;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final ConstraintLayout phoneCl;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ModalServicePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout albumCl, @NonNull ImageView albumIv,
      @NonNull ConstraintLayout cameraCl, @NonNull ImageView cameraIv, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout gpsCl, @NonNull ImageView gpsIv,
      @NonNull View line1, @NonNull ConstraintLayout micCl, @NonNull ImageView micIv,
      @NonNull TextView nextBtn, @NonNull ConstraintLayout notificationCl,
      @NonNull ImageView notificationIv, @NonNull ConstraintLayout phoneCl,
      @NonNull ImageView phoneIv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.albumCl = albumCl;
    this.albumIv = albumIv;
    this.cameraCl = cameraCl;
    this.cameraIv = cameraIv;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.gpsCl = gpsCl;
    this.gpsIv = gpsIv;
    this.line1 = line1;
    this.micCl = micCl;
    this.micIv = micIv;
    this.nextBtn = nextBtn;
    this.notificationCl = notificationCl;
    this.notificationIv = notificationIv;
    this.phoneCl = phoneCl;
    this.phoneIv = phoneIv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalServicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalServicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_service_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalServicePermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_cl;
      ConstraintLayout albumCl = ViewBindings.findChildViewById(rootView, id);
      if (albumCl == null) {
        break missingId;
      }

      id = R.id.album_iv;
      ImageView albumIv = ViewBindings.findChildViewById(rootView, id);
      if (albumIv == null) {
        break missingId;
      }

      id = R.id.camera_cl;
      ConstraintLayout cameraCl = ViewBindings.findChildViewById(rootView, id);
      if (cameraCl == null) {
        break missingId;
      }

      id = R.id.camera_iv;
      ImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.gps_cl;
      ConstraintLayout gpsCl = ViewBindings.findChildViewById(rootView, id);
      if (gpsCl == null) {
        break missingId;
      }

      id = R.id.gps_iv;
      ImageView gpsIv = ViewBindings.findChildViewById(rootView, id);
      if (gpsIv == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Looked up as a plain View, so whatever view class carries line_1 satisfies the lookup.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mic_cl;
      ConstraintLayout micCl = ViewBindings.findChildViewById(rootView, id);
      if (micCl == null) {
        break missingId;
      }

      id = R.id.mic_iv;
      ImageView micIv = ViewBindings.findChildViewById(rootView, id);
      if (micIv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.notification_cl;
      ConstraintLayout notificationCl = ViewBindings.findChildViewById(rootView, id);
      if (notificationCl == null) {
        break missingId;
      }

      id = R.id.notification_iv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      id = R.id.phone_cl;
      ConstraintLayout phoneCl = ViewBindings.findChildViewById(rootView, id);
      if (phoneCl == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. The cast requires the root passed to bind to
      // be a ConstraintLayout, and throws ClassCastException otherwise.
      return new ModalServicePermissionBinding((ConstraintLayout) rootView, albumCl, albumIv,
          cameraCl, cameraIv, cl1, cl2, gpsCl, gpsIv, line1, micCl, micIv, nextBtn, notificationCl,
          notificationIv, phoneCl, phoneIv, tv1, tv2, tv3);
    }
    // Only reachable through a break, so id here is the one whose lookup returned null. The
    // exception carries that ID's resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
