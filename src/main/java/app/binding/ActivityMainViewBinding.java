/*
 * Binds the activity_main_view layout, whose ConstraintLayout root holds a bottom navigation bar,
 * a fragment container, a linear layout and two included parts. Inflation always goes through
 * bind. bind resolves the five ids one after another and either returns a fully populated instance
 * or throws, naming the first id it could not find. The progress bar and the title bar are kept as
 * their own binding objects, so their inner views are reached through those.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.rensania.R;

public final class ActivityMainViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavi;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layout;

  /**
   * Nested binding for the included progress bar, created from the view found under the
   * progressBar id.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Nested binding for the included title bar, found under the titlebarLayout id.
   */
  @NonNull
  public final TitleBarBinding titlebarLayout;

  private ActivityMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavi, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout layout, @NonNull ProgressBarBinding progressBar,
      @NonNull TitleBarBinding titlebarLayout) {
    this.rootView = rootView;
    this.bottomNavi = bottomNavi;
    this.fragmentContainer = fragmentContainer;
    this.layout = layout;
    this.progressBar = progressBar;
    this.titlebarLayout = titlebarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching happens
    // separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the view that failed. If
    // bottomNavi is missing, nothing after it is looked up.
    missingId: {
      id = R.id.bottomNavi;
      BottomNavigationView bottomNavi = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavi == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Called only once the included view is known to be non-null.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.titlebarLayout;
      View titlebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_titlebarLayout = TitleBarBinding.bind(titlebarLayout);

      // Reached only after all five lookups passed.
      return new ActivityMainViewBinding((ConstraintLayout) rootView, bottomNavi, fragmentContainer,
          layout, binding_progressBar, binding_titlebarLayout);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
