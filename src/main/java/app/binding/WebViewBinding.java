/*
 * Binds the activity_webview_view layout, a ConstraintLayout root holding a FrameLayout container,
 * a WebView and two sub-layouts wrapped in their own bindings. bind finds each sub-layout's root
 * by ID and delegates to ProgressBarBinding.bind and TitleBarBinding.bind. The nested bindings are
 * therefore built in lookup order, before the WebView is searched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FrameLayout fragmentContainer;

  @NonNull public final ProgressBarBinding progressBar;

  @NonNull public final TitleBarBinding titlebar;

  @NonNull public final WebView webView;

  private WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBarBinding progressBar,
      @NonNull TitleBarBinding titlebar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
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
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Found as a plain View because its children are resolved by ProgressBarBinding.bind, not
      // here.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // If the title bar is found but lacks one of its own children, the exception comes from
      // TitleBarBinding.bind and names that child. In that case webView below is never looked up.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes last, after all four lookups, so a missing view is reported before a
      // wrong root type.
      return new WebViewBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_progressBar, binding_titlebar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
