/*
 * Gives typed access to the views of the activity_webview_project_view layout. inflate builds the
 * view tree and passes its root to bind. bind looks up six child views by id and wraps the
 * progress bar and title bar includes in their own bindings. It returns an instance only when
 * every lookup succeeds; otherwise it throws NullPointerException naming the first id it could not
 * find, so a caller never holds a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewProjectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.fragmentContainer, not from an id ending in 1, while fragmentContainer2 comes
   * from R.id.fragmentContainer2, so the field name cannot be used to find the id.
   */
  @NonNull
  public final FrameLayout fragmentContainer1;

  @NonNull
  public final FrameLayout fragmentContainer2;

  @NonNull
  public final FrameLayout networkContainer;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final WebView webView;

  private ActivityWebviewProjectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer1, @NonNull FrameLayout fragmentContainer2,
      @NonNull FrameLayout networkContainer, @NonNull ProgressBarBinding progressBar,
      @NonNull TitleBarBinding titlebar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragmentContainer1 = fragmentContainer1;
    this.fragmentContainer2 = fragmentContainer2;
    this.networkContainer = networkContainer;
    this.progressBar = progressBar;
    this.titlebar = titlebar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityWebviewProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root rather than the parent,
    // and bind needs that root; the parent is still used for layout params. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_webview_project_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityWebviewProjectViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. When a lookup returns null, the break skips the
    // return with id still holding that id, and the throw below reports the first missing view in
    // this order.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer1 == null) {
        break missingId;
      }

      id = R.id.fragmentContainer2;
      FrameLayout fragmentContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer2 == null) {
        break missingId;
      }

      id = R.id.fragmentNetworkContainer;
      FrameLayout networkContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (networkContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This runs only after the null check, so the included layout's root is always found before
      // it is handed to its own binding's bind.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class fails
      // with ClassCastException.
      return new ActivityWebviewProjectViewBinding((ConstraintLayout) rootView, fragmentContainer1,
          fragmentContainer2, networkContainer, binding_progressBar, binding_titlebar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
