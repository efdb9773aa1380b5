/*
 * Holds direct references to the views of the fragment_camera layout: the camera preview, capture
 * buttons and texts, grid overlays, filter boxes, a DrawOverlay and an included progress bar.
 * inflate inflates the layout unattached, optionally adds it to the parent by hand, and passes the
 * root to bind. bind resolves each child by id in a fixed order, wraps the progress child in its
 * own binding, and either builds the instance through the private constructor or throws for the
 * first id it cannot find. Once built, every field is final and holds a non-null value from a
 * checked lookup or the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;
import kr.rensania.ui.camera.DrawOverlay;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomFilterBox;

  @NonNull
  public final View cameraRectangle;

  @NonNull
  public final ConstraintLayout cameraRectangleCl;

  @NonNull
  public final DrawOverlay drawOverlayCl;

  @NonNull
  public final ConstraintLayout grid1;

  @NonNull
  public final ConstraintLayout grid2;

  @NonNull
  public final ConstraintLayout gridCustom;

  /**
   * ivFlash, ivShutter and ivSwap are AppCompatImageView while the other icons are plain
   * ImageView; each id must hold a view of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivShutter;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ConstraintLayout layoutCapture;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final PreviewView previewView;

  /**
   * Binding around the child found under R.id.progress_layout, not the child view itself.
   */
  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final View topFilterBox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View vCaptureFrame;

  /**
   * view1 to view4 are kept as plain View with no narrower type, so any view class satisfies their
   * lookups.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private FragmentCameraBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomFilterBox, @NonNull View cameraRectangle,
      @NonNull ConstraintLayout cameraRectangleCl, @NonNull DrawOverlay drawOverlayCl,
      @NonNull ConstraintLayout grid1, @NonNull ConstraintLayout grid2,
      @NonNull ConstraintLayout gridCustom, @NonNull AppCompatImageView ivFlash,
      @NonNull ImageView ivGrid, @NonNull ImageView ivPreview, @NonNull AppCompatImageView ivShutter,
      @NonNull AppCompatImageView ivSwap, @NonNull ImageView ivTime, @NonNull ImageView ivTimer,
      @NonNull ConstraintLayout layoutCapture, @NonNull RelativeLayout previewLayout,
      @NonNull PreviewView previewView, @NonNull ProgressBarBinding progressLayout,
      @NonNull View topFilterBox, @NonNull TextView tvCancel, @NonNull TextView tvRetry,
      @NonNull TextView tvRotate, @NonNull TextView tvUse, @NonNull View vCaptureFrame,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.bottomFilterBox = bottomFilterBox;
    this.cameraRectangle = cameraRectangle;
    this.cameraRectangleCl = cameraRectangleCl;
    this.drawOverlayCl = drawOverlayCl;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.gridCustom = gridCustom;
    this.ivFlash = ivFlash;
    this.ivGrid = ivGrid;
    this.ivPreview = ivPreview;
    this.ivShutter = ivShutter;
    this.ivSwap = ivSwap;
    this.ivTime = ivTime;
    this.ivTimer = ivTimer;
    this.layoutCapture = layoutCapture;
    this.previewLayout = previewLayout;
    this.previewView = previewView;
    this.progressLayout = progressLayout;
    this.topFilterBox = topFilterBox;
    this.tvCancel = tvCancel;
    this.tvRetry = tvRetry;
    this.tvRotate = tvRotate;
    this.tvUse = tvUse;
    this.vCaptureFrame = vCaptureFrame;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; pass null and false to get an unattached root.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, while a
    // non-null parent still supplies layout params; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failed lookup can name it.
    int id;
    // Lookups run in the fixed order below and the block is left at the first null, so one call
    // reports one missing id: with every view present except iv_grid and tv_use, id holds
    // R.id.iv_grid at the break and the message names iv_grid alone.
    missingId: {
      id = R.id.bottom_filter_box;
      View bottomFilterBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilterBox == null) {
        break missingId;
      }

      id = R.id.camera_rectangle;
      View cameraRectangle = ViewBindings.findChildViewById(rootView, id);
      if (cameraRectangle == null) {
        break missingId;
      }

      id = R.id.camera_rectangle_cl;
      ConstraintLayout cameraRectangleCl = ViewBindings.findChildViewById(rootView, id);
      if (cameraRectangleCl == null) {
        break missingId;
      }

      id = R.id.draw_overlay_cl;
      // The generic lookup result is assigned to the app's DrawOverlay type, so a view of another
      // class under this id fails here with ClassCastException rather than reaching the null
      // check.
      DrawOverlay drawOverlayCl = ViewBindings.findChildViewById(rootView, id);
      if (drawOverlayCl == null) {
        break missingId;
      }

      id = R.id.grid_1;
      ConstraintLayout grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid_2;
      ConstraintLayout grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid_custom;
      ConstraintLayout gridCustom = ViewBindings.findChildViewById(rootView, id);
      if (gridCustom == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      AppCompatImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_shutter;
      AppCompatImageView ivShutter = ViewBindings.findChildViewById(rootView, id);
      if (ivShutter == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      AppCompatImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.layout_capture;
      ConstraintLayout layoutCapture = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapture == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Built as soon as its view is found; if a later lookup fails, this binding is dropped with
      // the rest.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.top_filter_box;
      View topFilterBox = ViewBindings.findChildViewById(rootView, id);
      if (topFilterBox == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.v_capture_frame;
      View vCaptureFrame = ViewBindings.findChildViewById(rootView, id);
      if (vCaptureFrame == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the FrameLayout cast throws ClassCastException
      // when bind is handed a root of another class.
      return new FragmentCameraBinding((FrameLayout) rootView, bottomFilterBox, cameraRectangle,
          cameraRectangleCl, drawOverlayCl, grid1, grid2, gridCustom, ivFlash, ivGrid, ivPreview,
          ivShutter, ivSwap, ivTime, ivTimer, layoutCapture, previewLayout, previewView,
          binding_progressLayout, topFilterBox, tvCancel, tvRetry, tvRotate, tvUse, vCaptureFrame,
          view1, view2, view3, view4);
    }
    // getResourceName maps the int id held at the break to a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view fails at binding time
    // rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
