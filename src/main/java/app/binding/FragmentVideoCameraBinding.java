/*
 * Maps the fragment_video_camera layout onto typed fields. inflate builds the tree, and bind finds
 * each required child by id in the order written, wraps the view under R.id.progress_layout in
 * ProgressBarBinding, and passes everything to the private constructor. A missing id makes bind
 * throw NullPointerException with that id's resource name, so the constructor only ever receives
 * non-null views. Several fields are named differently from their ids, so trace each lookup
 * through bind rather than guessing it from the field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout grid1Layout;

  @NonNull
  public final ConstraintLayout grid2Layout;

  @NonNull
  public final ConstraintLayout gridCustomLayout;

  /**
   * Declared as AppCompatImageView, unlike gridIcon, timeIcon and timerIcon, so the view under
   * R.id.iv_flash must be that class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final AppCompatImageView flashIcon;

  @NonNull
  public final ImageView gridIcon;

  @NonNull
  public final AppCompatImageView shutterIcon;

  @NonNull
  public final AppCompatImageView shutterStopIcon;

  @NonNull
  public final AppCompatImageView swapIcon;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final ConstraintLayout captureLayout;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final PreviewView previewView;

  /**
   * Bound from R.id.progress_layout, not from R.id.progressBar as in the settings and web view
   * bindings.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Filled from R.id.sv_preview. bind casts the view to VideoView, so the view in the layout under
   * that id must be one.
   */
  @NonNull
  public final VideoView previewVideo;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView useText;

  /**
   * separator1 to separator4 come from R.id.view_1 to R.id.view_4 and are kept as plain View, so
   * bind applies no cast and accepts any view class there.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * Private, so only bind constructs instances. The argument order in bind's call must follow this
   * parameter list, where neighbouring parameters share a type, such as the four separators or the
   * five TextViews, so a swap would still compile.
   */
  private FragmentVideoCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout grid1Layout, @NonNull ConstraintLayout grid2Layout,
      @NonNull ConstraintLayout gridCustomLayout, @NonNull AppCompatImageView flashIcon,
      @NonNull ImageView gridIcon, @NonNull AppCompatImageView shutterIcon,
      @NonNull AppCompatImageView shutterStopIcon, @NonNull AppCompatImageView swapIcon,
      @NonNull ImageView timeIcon, @NonNull ImageView timerIcon,
      @NonNull ConstraintLayout captureLayout, @NonNull ConstraintLayout previewLayout,
      @NonNull PreviewView previewView, @NonNull ProgressBarBinding progressBar,
      @NonNull VideoView previewVideo, @NonNull TextView cancelText, @NonNull TextView replayText,
      @NonNull TextView retryText, @NonNull TextView timeText, @NonNull TextView useText,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4) {
    this.rootView = rootView;
    this.grid1Layout = grid1Layout;
    this.grid2Layout = grid2Layout;
    this.gridCustomLayout = gridCustomLayout;
    this.flashIcon = flashIcon;
    this.gridIcon = gridIcon;
    this.shutterIcon = shutterIcon;
    this.shutterStopIcon = shutterStopIcon;
    this.swapIcon = swapIcon;
    this.timeIcon = timeIcon;
    this.timerIcon = timerIcon;
    this.captureLayout = captureLayout;
    this.previewLayout = previewLayout;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.previewVideo = previewVideo;
    this.cancelText = cancelText;
    this.replayText = replayText;
    this.retryText = retryText;
    this.timeText = timeText;
    this.useText = useText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static FragmentVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs;
    // parent only supplies layout params. parent must be non-null when attachToParent is true,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_video_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws from bind after the optional addView, so the root can already be in
    // parent when the exception leaves.
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static FragmentVideoCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup. A null result breaks out with id still set to
    // the failing lookup, which the throw below reports. Only the first missing id is reported,
    // even if later ones are missing too.
    missingId: {
      id = R.id.grid_1;
      ConstraintLayout grid1Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (grid1Layout == null) {
        break missingId;
      }

      id = R.id.grid_2;
      ConstraintLayout grid2Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (grid2Layout == null) {
        break missingId;
      }

      id = R.id.grid_custom;
      ConstraintLayout gridCustomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridCustomLayout == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      AppCompatImageView flashIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView gridIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridIcon == null) {
        break missingId;
      }

      id = R.id.iv_shutter;
      AppCompatImageView shutterIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shutterIcon == null) {
        break missingId;
      }

      id = R.id.iv_shutter_stop;
      AppCompatImageView shutterStopIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shutterStopIcon == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      AppCompatImageView swapIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapIcon == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView timeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView timerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.layout_capture;
      ConstraintLayout captureLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      ConstraintLayout previewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      // R.id.preview_layout above and R.id.previewView here are separate ids, written in different
      // case styles and bound to previewLayout and previewView.
      id = R.id.previewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Only the found view is passed on; ProgressBarBinding.bind builds the nested binding that
      // the progressBar field holds.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.sv_preview;
      VideoView previewVideo = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView replayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView retryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView useText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useText == null) {
        break missingId;
      }

      // These four lookups have no cast, so they check only that a view with the id is present.
      id = R.id.view_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout; otherwise
      // ClassCastException is thrown even after every lookup has passed.
      return new FragmentVideoCameraBinding((FrameLayout) rootView, grid1Layout, grid2Layout,
          gridCustomLayout, flashIcon, gridIcon, shutterIcon, shutterStopIcon, swapIcon, timeIcon,
          timerIcon, captureLayout, previewLayout, previewView, binding_progressLayout, previewVideo,
          cancelText, replayText, retryText, timeText, useText, separator1, separator2, separator3,
          separator4);
    }
    // Reached only through a break; getResourceName gives the missing id in package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
