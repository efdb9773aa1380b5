/*
 * Gives typed references to the views of one item_inbox_list row. inflate creates the row
 * unattached, adds it to a parent only on request, and calls bind. bind casts the root itself to
 * fill llTop, checks sixteen children in order, and either builds the binding or throws, naming
 * the first absent id. The root and llTop end up as the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

/**
 * getRoot returns the row's LinearLayout, the same object that llTop holds.
 */
public final class InboxListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  /**
   * Not looked up by id; bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextView pcRetryText;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  /**
   * Looked up by the top_layout id and required to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private InboxListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage,
      @NonNull LinearLayout addLayout, @NonNull TextView addText,
      @NonNull LinearLayout badgeLayout, @NonNull TextView badgeText,
      @NonNull TextView contentTitleText, @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull LinearLayout llTop, @NonNull ImageView logo, @NonNull ImageView newImage,
      @NonNull TextView pcRetryText, @NonNull LinearLayout retryLayout,
      @NonNull TextView retryText, @NonNull ImageView statusImage, @NonNull TextView titleText,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addLayout = addLayout;
    this.addText = addText;
    this.badgeLayout = badgeLayout;
    this.badgeText = badgeText;
    this.contentTitleText = contentTitleText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.llTop = llTop;
    this.logo = logo;
    this.newImage = newImage;
    this.pcRetryText = pcRetryText;
    this.retryLayout = retryLayout;
    this.retryText = retryText;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the row root, so bind receives that root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_inbox_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // For example, if add_iv and add_ll exist but add_tv does not, the block exits with id equal
    // to R.id.add_tv and the message names it.
    missingId: {
      id = R.id.add_iv;
      // findChildViewById checks only descendants of rootView, never rootView itself, and returns
      // null when nothing matches.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_ll;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.badge_ll;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badge_tv;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.content_title_tv;
      TextView contentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which skips it, so it is taken by cast
      // with no null check; a non-LinearLayout root throws ClassCastException here, before the
      // remaining lookups.
      LinearLayout llTop = (LinearLayout) rootView;

      // The id iv_1 fills the field logo; the search stays within this row's root.
      id = R.id.iv_1;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The id new_dot_iv fills the field newImage.
      id = R.id.new_dot_iv;
      ImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.pc_retry_tv;
      TextView pcRetryText = ViewBindings.findChildViewById(rootView, id);
      if (pcRetryText == null) {
        break missingId;
      }

      id = R.id.retry_ll;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.retry_tv;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llTop, so both fields refer to one object.
      return new InboxListItemBinding((LinearLayout) rootView, addImage, addLayout, addText,
          badgeLayout, badgeText, contentTitleText, contentText, dateText, llTop, logo, newImage,
          pcRetryText, retryLayout, retryText, statusImage, titleText, topLayout);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
