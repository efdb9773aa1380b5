/*
 * Base class for the WorkListInspectionSearchingModal bottom sheet that ties it to Hilt's fragment
 * component. When the fragment attaches, it wraps the host context with itself, builds the
 * FragmentComponentManager on first use, and casts the resulting component to
 * WorkListInspectionSearchingModal_GeneratedInjector to inject the fragment's members once.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the bare host.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory.
 * The wrapper, the component manager and the injected flag are set once and kept for the
 * fragment's lifetime.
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

public abstract class Hilt_WorkListInspectionSearchingModal extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Host context wrapped together with this fragment. It stays null until the first attach and is
   * never replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the moment the wrapper is built. When true, getContext keeps
   * returning the wrapper even after the base context has become null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag limits injection to a single pass.
   */
  private boolean injected = false;

  Hilt_WorkListInspectionSearchingModal() {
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
    // Before attach, or after the base context is gone, this returns null, matching the plain
    // Fragment behaviour, unless the flag turned that check off.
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
      // The flag is set before the injector runs, so a nested call to inject during injection does
      // nothing.
      injected = true;
      ((WorkListInspectionSearchingModal_GeneratedInjector) generatedComponent()).injectWorkListInspectionSearchingModal((WorkListInspectionSearchingModal) UnsafeCasts.unsafeCast(this));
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
    // A second attach passes only if it brings the same activity the existing wrapper was built
    // on. The first attach passes because the wrapper is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper that carries this fragment, so layouts inflated for the
    // sheet see that wrapper rather than the bare activity context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
