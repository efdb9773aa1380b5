/*
 * Wraps the inflated activity_inspection_page_view layout and keeps typed references to its child
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * required id in a fixed sequence and builds the instance through the private constructor. The
 * progress bar and title bar are stored as nested binding objects made from their included roots.
 * If any id is absent, bind throws rather than returning a partly filled object, so every public
 * field is non-null on a returned instance.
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

public final class ActivityInspectionPageViewBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root it is given to RelativeLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding that ProgressBarBinding.bind created from the included view, not the view
   * itself; its inner views are reached through it.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView recyclerTv;

  @NonNull
  public final TextView recyclerTv2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Like progressBar, a nested binding built from the view found under the titlebar id.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout zeroLl;

  @NonNull
  public final TextView zeroTv;

  private ActivityInspectionPageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView recyclerTv,
      @NonNull TextView recyclerTv2, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBarBinding titleBar,
      @NonNull LinearLayout zeroLl, @NonNull TextView zeroTv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerTv = recyclerTv;
    this.recyclerTv2 = recyclerTv2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.zeroLl = zeroLl;
    this.zeroTv = zeroTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to take layout params from and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params, then adds the view by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inspection_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionPageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, and a failed lookup breaks out of this labeled
    // block with id still naming that view. The message below therefore reports the first missing
    // view in this sequence. For example, if both recyclerTV and titlebar are absent, it names
    // recyclerTV.
    missingId: {
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs only after the included root was found, so ProgressBarBinding.bind is never handed
      // null.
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
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titlebar);

      id = R.id.zero_ll;
      LinearLayout zeroLl = ViewBindings.findChildViewById(rootView, id);
      if (zeroLl == null) {
        break missingId;
      }

      id = R.id.zero_tv;
      TextView zeroTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityInspectionPageViewBinding((RelativeLayout) rootView, binding_progressBar,
          recyclerTv, recyclerTv2, recyclerView, swipeRefreshLayout, binding_titleBar, zeroLl,
          zeroTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text can
    // be read without looking the id up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
