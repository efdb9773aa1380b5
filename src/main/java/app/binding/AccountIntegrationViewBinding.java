/*
 * Binds the account_integration_view layout, whose progressBar and titlebar children are wrapped
 * in their own binding types and whose vp child is a ViewPager2. Lookups run in the order
 * progressBar, titlebar, vp; each nested view is bound as soon as it is found, and the first
 * missing id ends the method with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kr.rensania.R;

public final class AccountIntegrationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding object, not a View; callers reach the inner views through it.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final ViewPager2 vp;

  private AccountIntegrationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarBinding progressBar, @NonNull TitleBarBinding titlebar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titlebar = titlebar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountIntegrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is never attached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountIntegrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root so bind can inspect it.
    View root = inflater.inflate(R.layout.account_integration_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountIntegrationViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Binding happens before the titlebar lookup, so any exception from ProgressBarBinding.bind
      // surfaces before titlebar or vp is checked.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AccountIntegrationViewBinding((RelativeLayout) rootView, binding_progressBar,
          binding_titlebar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
