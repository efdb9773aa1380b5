/*
 * Wraps a view that is itself the frame of interest, exposing it both as the root and as
 * progressFrame; bind only checks for null and casts, and looks up no child views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressFrame;

  private ProgressBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout progressFrame) {
    this.rootView = rootView;
    this.progressFrame = progressFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the given view is a FrameLayout; both fields then
    // hold the same object.
    FrameLayout progressFrame = (FrameLayout) rootView;

    return new ProgressBarBinding((FrameLayout) rootView, progressFrame);
  }
}
