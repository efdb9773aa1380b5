/*
 * Binds the views of a title bar whose root is a ConstraintLayout: three container views, five
 * ImageViews and two TextViews, plus the root again as layout. There is no inflate method, so bind
 * is the only entry point. WebViewBinding and WorkPageBinding call it on the view they find under
 * R.id.titlebar and keep the result as their titlebar field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout centerLl;

  @NonNull public final ImageView leftIvBtn;

  @NonNull public final RelativeLayout leftLl;

  @NonNull public final ImageView rightIvBtn;

  @NonNull public final ImageView rightLeftIvBtn;

  @NonNull public final ImageView rightLeftLeftIvBtn;

  @NonNull public final ConstraintLayout rightLl;

  @NonNull public final TextView rightTvBtn;

  @NonNull public final ImageView titleIv;

  @NonNull public final ConstraintLayout layout;

  @NonNull public final TextView titleTv;

  /**
   * Private, so only bind constructs it. leftIvBtn, rightIvBtn, rightLeftIvBtn, rightLeftLeftIvBtn
   * and titleIv are all ImageViews, so reordering arguments here or in bind's final call would
   * compile yet bind the wrong buttons.
   */
  private TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout centerLl,
      @NonNull ImageView leftIvBtn, @NonNull RelativeLayout leftLl, @NonNull ImageView rightIvBtn,
      @NonNull ImageView rightLeftIvBtn, @NonNull ImageView rightLeftLeftIvBtn,
      @NonNull ConstraintLayout rightLl, @NonNull TextView rightTvBtn, @NonNull ImageView titleIv,
      @NonNull ConstraintLayout layout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.centerLl = centerLl;
    this.leftIvBtn = leftIvBtn;
    this.leftLl = leftLl;
    this.rightIvBtn = rightIvBtn;
    this.rightLeftIvBtn = rightLeftIvBtn;
    this.rightLeftLeftIvBtn = rightLeftLeftIvBtn;
    this.rightLl = rightLl;
    this.rightTvBtn = rightTvBtn;
    this.titleIv = titleIv;
    this.layout = layout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * WebViewBinding and WorkPageBinding pass in the view they found as titlebar. A failure here
   * therefore propagates out of their bind and names the title bar's child ID, for example
   * rightTVBtn, rather than titlebar.
   */
  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so a missing view can be named in the error.
    int id;
    // id is set before each search, so the error path can name whichever lookup broke out first.
    // Later views are not examined.
    missingId: {
      id = R.id.center_ll;
      LinearLayout centerLl = ViewBindings.findChildViewById(rootView, id);
      if (centerLl == null) {
        break missingId;
      }

      id = R.id.leftIVBtn;
      ImageView leftIvBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftIvBtn == null) {
        break missingId;
      }

      id = R.id.left_ll;
      RelativeLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.rightIVBtn;
      ImageView rightIvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightIvBtn == null) {
        break missingId;
      }

      id = R.id.rightLeftIVBtn;
      ImageView rightLeftIvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightLeftIvBtn == null) {
        break missingId;
      }

      id = R.id.rightLeftLeftIVBtn;
      ImageView rightLeftLeftIvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightLeftLeftIvBtn == null) {
        break missingId;
      }

      id = R.id.right_ll;
      ConstraintLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.rightTVBtn;
      TextView rightTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightTvBtn == null) {
        break missingId;
      }

      id = R.id.titleIV;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      // layout is the root itself, cast after nine successful lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of a missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.titleTV;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new TitleBarBinding((ConstraintLayout) rootView, centerLl, leftIvBtn, leftLl,
          rightIvBtn, rightLeftIvBtn, rightLeftLeftIvBtn, rightLl, rightTvBtn, titleIv, layout,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
