/*
 * Inflates activity_inbox_view under a RelativeLayout root and resolves nine required children.
 * Two of them, under the ids progressBar and titleBar, are stored as nested ProgressBarBinding and
 * TitleBarBinding objects instead of raw views. inflate(inflater) passes a null parent and no
 * attachment to the three-argument inflate. That form inflates detached, optionally adds the root
 * to parent, and calls bind. bind checks the ids in a fixed order and reaches the private
 * constructor only when all nine are present; otherwise it throws with the resource name of the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kr.rensania.R;

public final class InboxViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound from the id titleBar, with a capital B. This is a different id from the titlebar used by
   * the other bindings, so a layout must use this exact spelling.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout tooltipCL;

  @NonNull
  public final TextView tooltipTV;

  /**
   * Has the same class as the root but is a separate child. getRoot, not this field, returns the
   * inflated root.
   */
  @NonNull
  public final RelativeLayout topRL;

  private InboxViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBarBinding progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TabLayout tabLayout, @NonNull TitleBarBinding titleBar,
      @NonNull ConstraintLayout tooltipCL, @NonNull TextView tooltipTV,
      @NonNull RelativeLayout topRL) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tooltipCL = tooltipCL;
    this.tooltipTV = tooltipTV;
    this.topRL = topRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. attachToParent false is what keeps this path from reaching
    // parent.addView with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only so it can build layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_inbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run fragmentContainer, progressBar, recyclerView, swipeLayout, tabLayout, titleBar,
    // tooltipCL, tooltipTV, topRL. If recyclerView and topRL are both absent, the two checks
    // before recyclerView pass, the break fires there, and topRL is never looked up.
    missingId:
    {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.recyclerView;
      // The generic lookup result is cast at assignment, so a child with this id that is not a
      // RecyclerView throws ClassCastException instead of failing the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the binding produced by TitleBarBinding.bind is passed on; the raw view is used only
      // to create it.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tooltipCL;
      ConstraintLayout tooltipCL = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCL == null) {
        break missingId;
      }

      id = R.id.tooltipTV;
      TextView tooltipTV = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTV == null) {
        break missingId;
      }

      id = R.id.topRL;
      RelativeLayout topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new InboxViewBinding((RelativeLayout) rootView, fragmentContainer, binding_progressBar,
          recyclerView, swipeLayout, tabLayout, binding_titleBar, tooltipCL, tooltipTV, topRL);
    }
    // The message carries the "package:type/entry" name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
