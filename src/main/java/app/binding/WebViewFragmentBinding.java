/*
 * Binds the fragment_webview layout, a FrameLayout root holding a FrameLayout, a progress bar
 * sub-layout and a WebView. bind resolves them by ID in that order and wraps the progress bar view
 * in a ProgressBarBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class WebViewFragmentBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout fragment;

  @NonNull public final ProgressBarBinding progressBar;

  @NonNull public final WebView webView;

  private WebViewFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull ProgressBarBinding progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the FrameLayout root, not the parent, reaches bind.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // Only the sub-layout's root is checked here. Its own children are resolved inside
      // ProgressBarBinding.bind, whose result replaces the raw view in the binding.
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when fragment, progressBar and webView were all found. The cast fails with
      // ClassCastException if the root is not a FrameLayout.
      return new WebViewFragmentBinding((FrameLayout) rootView, fragment, binding_progressBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
