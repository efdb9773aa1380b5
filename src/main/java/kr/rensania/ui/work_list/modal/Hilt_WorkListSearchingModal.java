/*
 * Connects the WorkListSearchingModal bottom sheet to Hilt's fragment component. On attach, the
 * host context is wrapped with this fragment. The lazily built FragmentComponentManager then
 * yields a component, which is cast to WorkListSearchingModal_GeneratedInjector and used to inject
 * the modal's members exactly once. The same wrapper is returned from getContext and used to clone
 * the layout inflater. ViewModels requested through the default factory go through Hilt's fragment
 * factory.
 */
package kr.rensania.ui.work_list.modal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WorkListSearchingModal extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Null before the first attach, then fixed. It wraps the host context together with this
   * fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Captured from the host context alongside the wrapper. Only a true value lets getContext answer
   * with the wrapper once the base context is null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag makes the second call a no-op.
   */
  private boolean injected = false;

  Hilt_WorkListSearchingModal() {
  }

  public GeneratedComponentManager<Object> componentManager() {
    return this.lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return this.lazyComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Created on first use with double-checked locking.
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context means the fragment is not attached. Null is returned in that case unless
    // the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked first so that re-entry while the injector runs cannot inject twice.
      injected = true;
      ((WorkListSearchingModal_GeneratedInjector) generatedComponent()).injectWorkListSearchingModal((WorkListSearchingModal) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // Rejects a later attach to a different activity than the one behind the existing wrapper. The
    // first attach always passes because the wrapper is still null then.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapper holding this fragment, so views inflated by the
    // modal get that wrapper instead of the raw activity.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
