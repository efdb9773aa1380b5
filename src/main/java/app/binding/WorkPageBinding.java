/*
 * Binds the activity_work_page_view layout. Its RelativeLayout root holds a RecyclerView, a
 * SwipeRefreshLayout, two TextViews, a LinearLayout, and two sub-layouts bound through
 * ProgressBarBinding and TitleBarBinding. Both inflate overloads end in bind, which resolves views
 * by ID in a fixed order. The first absent view stops binding with a NullPointerException naming
 * its resource, and a failure inside a nested bind reports that sub-layout's child ID instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class WorkPageBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ProgressBarBinding progressBar;

  @NonNull public final TextView recyclerTv;

  @NonNull public final TextView recyclerTv2;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull public final TitleBarBinding titlebar;

  @NonNull public final LinearLayout zeroLl;

  private WorkPageBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBarBinding progressBar,
      @NonNull TextView recyclerTv, @NonNull TextView recyclerTv2,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBarBinding titlebar, @NonNull LinearLayout zeroLl) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerTv = recyclerTv;
    this.recyclerTv2 = recyclerTv2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titlebar = titlebar;
    this.zeroLl = zeroLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the RelativeLayout root itself, which bind
    // needs. Attaching is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkPageBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wraps the progress bar view right after its lookup, so any error from
      // ProgressBarBinding.bind is raised before recyclerTV and the later views are searched.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.recyclerTV;
      TextView recyclerTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTv == null) {
        break missingId;
      }

      id = R.id.recyclerTV2;
      TextView recyclerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTv2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // TitleBarBinding.bind casts this view to ConstraintLayout and searches it for its own
      // children, so the titlebar view found here must be that kind of container.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.zero_ll;
      LinearLayout zeroLl = ViewBindings.findChildViewById(rootView, id);
      if (zeroLl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups pass. A root of another
      // type throws ClassCastException here.
      return new WorkPageBinding((RelativeLayout) rootView, binding_progressBar, recyclerTv, recyclerTv2, recyclerView, swipeRefreshLayout, binding_titlebar, zeroLl
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
