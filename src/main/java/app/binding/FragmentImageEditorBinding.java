/*
 * Wraps the inflated fragment_image_editor layout, a FrameLayout root holding the drawing surface,
 * its tool rows, two seek bars, a radio group and a title bar. The three-argument inflate is the
 * only inflate offered here. It inflates the layout and delegates to bind. bind resolves
 * twenty-nine child ids in alphabetical order of field name and passes them, with the cast root,
 * to the private constructor. Any failed lookup aborts bind with an exception that names that id.
 * A returned instance therefore has every field set to a view found in this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;
import kr.rensania.ui.editor.DrawView;

public final class FragmentImageEditorBinding implements ViewBinding {
  /**
   * bind casts the root it is given to FrameLayout, so this binding only accepts a root of that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomItemCl;

  @NonNull
  public final ImageView bottomLeftIvBtn;

  @NonNull
  public final LinearLayout brushBottomSheet;

  @NonNull
  public final ImageView brushIv;

  @NonNull
  public final LinearLayout brushLl;

  @NonNull
  public final LinearLayout brushOpacityLl;

  @NonNull
  public final SeekBar brushSeekBar;

  @NonNull
  public final LinearLayout brushSeekBarLl;

  /**
   * Typed as the app's DrawView, so callers use its own methods without casting.
   */
  @NonNull
  public final DrawView editorView;

  @NonNull
  public final ImageView eraserIv;

  @NonNull
  public final LinearLayout eraserLl;

  @NonNull
  public final ImageView handIv;

  @NonNull
  public final LinearLayout handLl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView leftIvBtn;

  @NonNull
  public final SeekBar opacitySeekBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView redoIv;

  @NonNull
  public final LinearLayout redoLl;

  @NonNull
  public final ImageView rightIvBtn;

  @NonNull
  public final TextView rightTvBtn;

  @NonNull
  public final ConstraintLayout seekBarCl;

  @NonNull
  public final ImageView shapeIv;

  @NonNull
  public final LinearLayout shapeLl;

  /**
   * Unlike the other bindings, where the title bar is a nested binding, here it is held as a plain
   * RelativeLayout and its children are not bound.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView undoIv;

  @NonNull
  public final LinearLayout undoLl;

  @NonNull
  public final ImageView zoomInIv;

  @NonNull
  public final ImageView zoomOutIv;

  /**
   * Arguments are positional and many share a type. For example, swapping two ImageView arguments
   * still compiles, so the order here must match the call in bind exactly.
   */
  private FragmentImageEditorBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomItemCl, @NonNull ImageView bottomLeftIvBtn,
      @NonNull LinearLayout brushBottomSheet, @NonNull ImageView brushIv,
      @NonNull LinearLayout brushLl, @NonNull LinearLayout brushOpacityLl,
      @NonNull SeekBar brushSeekBar, @NonNull LinearLayout brushSeekBarLl,
      @NonNull DrawView editorView, @NonNull ImageView eraserIv,
      @NonNull LinearLayout eraserLl, @NonNull ImageView handIv, @NonNull LinearLayout handLl,
      @NonNull ImageView imageView, @NonNull ImageView leftIvBtn, @NonNull SeekBar opacitySeekBar,
      @NonNull RadioGroup radioGroup, @NonNull ImageView redoIv, @NonNull LinearLayout redoLl,
      @NonNull ImageView rightIvBtn, @NonNull TextView rightTvBtn,
      @NonNull ConstraintLayout seekBarCl, @NonNull ImageView shapeIv,
      @NonNull LinearLayout shapeLl, @NonNull RelativeLayout titleBar, @NonNull ImageView undoIv,
      @NonNull LinearLayout undoLl, @NonNull ImageView zoomInIv, @NonNull ImageView zoomOutIv) {
    this.rootView = rootView;
    this.bottomItemCl = bottomItemCl;
    this.bottomLeftIvBtn = bottomLeftIvBtn;
    this.brushBottomSheet = brushBottomSheet;
    this.brushIv = brushIv;
    this.brushLl = brushLl;
    this.brushOpacityLl = brushOpacityLl;
    this.brushSeekBar = brushSeekBar;
    this.brushSeekBarLl = brushSeekBarLl;
    this.editorView = editorView;
    this.eraserIv = eraserIv;
    this.eraserLl = eraserLl;
    this.handIv = handIv;
    this.handLl = handLl;
    this.imageView = imageView;
    this.leftIvBtn = leftIvBtn;
    this.opacitySeekBar = opacitySeekBar;
    this.radioGroup = radioGroup;
    this.redoIv = redoIv;
    this.redoLl = redoLl;
    this.rightIvBtn = rightIvBtn;
    this.rightTvBtn = rightTvBtn;
    this.seekBarCl = seekBarCl;
    this.shapeIv = shapeIv;
    this.shapeLl = shapeLl;
    this.titleBar = titleBar;
    this.undoIv = undoIv;
    this.undoLl = undoLl;
    this.zoomInIv = zoomInIv;
    this.zoomOutIv = zoomOutIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is handed to the inflater for layout params only. The view is attached afterwards,
   * and only when asked, which requires a non-null parent in that case.
   */
  @NonNull
  public static FragmentImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching is done by
    // addView just below.
    View root = inflater.inflate(R.layout.fragment_image_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageEditorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. A null result breaks out of this labeled block,
    // leaving id at the view that failed, so the first missing view in this sequence is the one
    // reported.
    missingId: {
      id = R.id.bottom_item_cl;
      ConstraintLayout bottomItemCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomItemCl == null) {
        break missingId;
      }

      id = R.id.bottom_left_iv_btn;
      ImageView bottomLeftIvBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftIvBtn == null) {
        break missingId;
      }

      id = R.id.brushBottomSheet;
      LinearLayout brushBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (brushBottomSheet == null) {
        break missingId;
      }

      id = R.id.brush_iv;
      ImageView brushIv = ViewBindings.findChildViewById(rootView, id);
      if (brushIv == null) {
        break missingId;
      }

      id = R.id.brush_ll;
      LinearLayout brushLl = ViewBindings.findChildViewById(rootView, id);
      if (brushLl == null) {
        break missingId;
      }

      id = R.id.brush_opacity_ll;
      LinearLayout brushOpacityLl = ViewBindings.findChildViewById(rootView, id);
      if (brushOpacityLl == null) {
        break missingId;
      }

      id = R.id.brush_seek_bar;
      SeekBar brushSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brushSeekBar == null) {
        break missingId;
      }

      id = R.id.brush_seek_bar_ll;
      LinearLayout brushSeekBarLl = ViewBindings.findChildViewById(rootView, id);
      if (brushSeekBarLl == null) {
        break missingId;
      }

      id = R.id.editor_view;
      // findChildViewById is generic, so the assignment casts to DrawView. If the id names a view
      // of another class, this throws ClassCastException instead of taking the missing-id path.
      DrawView editorView = ViewBindings.findChildViewById(rootView, id);
      if (editorView == null) {
        break missingId;
      }

      id = R.id.eraser_iv;
      ImageView eraserIv = ViewBindings.findChildViewById(rootView, id);
      if (eraserIv == null) {
        break missingId;
      }

      id = R.id.eraser_ll;
      LinearLayout eraserLl = ViewBindings.findChildViewById(rootView, id);
      if (eraserLl == null) {
        break missingId;
      }

      id = R.id.hand_iv;
      ImageView handIv = ViewBindings.findChildViewById(rootView, id);
      if (handIv == null) {
        break missingId;
      }

      id = R.id.hand_ll;
      LinearLayout handLl = ViewBindings.findChildViewById(rootView, id);
      if (handLl == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left_iv_btn;
      ImageView leftIvBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftIvBtn == null) {
        break missingId;
      }

      id = R.id.opacity_seek_bar;
      SeekBar opacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekBar == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.redo_iv;
      ImageView redoIv = ViewBindings.findChildViewById(rootView, id);
      if (redoIv == null) {
        break missingId;
      }

      id = R.id.redo_ll;
      LinearLayout redoLl = ViewBindings.findChildViewById(rootView, id);
      if (redoLl == null) {
        break missingId;
      }

      id = R.id.right_iv_btn;
      ImageView rightIvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightIvBtn == null) {
        break missingId;
      }

      id = R.id.right_tv_btn;
      TextView rightTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightTvBtn == null) {
        break missingId;
      }

      id = R.id.seek_bar_cl;
      ConstraintLayout seekBarCl = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCl == null) {
        break missingId;
      }

      id = R.id.shape_iv;
      ImageView shapeIv = ViewBindings.findChildViewById(rootView, id);
      if (shapeIv == null) {
        break missingId;
      }

      id = R.id.shape_ll;
      LinearLayout shapeLl = ViewBindings.findChildViewById(rootView, id);
      if (shapeLl == null) {
        break missingId;
      }

      // The view under this id is kept as a RelativeLayout, with no nested binding made from it.
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.undo_iv;
      ImageView undoIv = ViewBindings.findChildViewById(rootView, id);
      if (undoIv == null) {
        break missingId;
      }

      id = R.id.undo_ll;
      LinearLayout undoLl = ViewBindings.findChildViewById(rootView, id);
      if (undoLl == null) {
        break missingId;
      }

      id = R.id.zoom_in_iv;
      ImageView zoomInIv = ViewBindings.findChildViewById(rootView, id);
      if (zoomInIv == null) {
        break missingId;
      }

      id = R.id.zoom_out_iv;
      ImageView zoomOutIv = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutIv == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null views.
      return new FragmentImageEditorBinding((FrameLayout) rootView, bottomItemCl, bottomLeftIvBtn,
          brushBottomSheet, brushIv, brushLl, brushOpacityLl, brushSeekBar, brushSeekBarLl,
          editorView, eraserIv, eraserLl, handIv, handLl, imageView, leftIvBtn, opacitySeekBar,
          radioGroup, redoIv, redoLl, rightIvBtn, rightTvBtn, seekBarCl, shapeIv, shapeLl,
          titleBar, undoIv, undoLl, zoomInIv, zoomOutIv);
    }
    // Turns the failing id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
