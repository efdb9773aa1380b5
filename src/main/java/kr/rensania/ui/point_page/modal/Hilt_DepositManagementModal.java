/*
 * Base bottom-sheet fragment that builds a dependency component for DepositManagementModal and
 * injects it on attach. The component manager is created lazily under a lock. Each onAttach wraps
 * the host context into componentContext and then calls inject(), which the injected flag limits
 * to one run. getContext() and the layout inflater hand out contexts wrapped around this fragment,
 * and the view model factory is routed through the component. The activity overload of onAttach
 * also rejects a later attach to a different activity.
 */
package kr.rensania.ui.point_page.modal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepositManagementModal extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  private final Object componentManagerLock = new Object();

  /**
   * volatile so that the unlocked null check in componentManagerInternal sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  /**
   * Read from the host context when componentContext is first built; while it is false,
   * getContext() returns null for a fragment with no base context.
   */
  private boolean disableGetContextFix;

  /**
   * Built once by initializeComponentContext and only assigned there, so it keeps pointing at the
   * first host context.
   */
  private ContextWrapper componentContext;

  Hilt_DepositManagementModal() {
  }

  /** Returns the Hilt component backing this fragment. */
  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /** Creates the component manager; subclasses may override it. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Lazily initializes the ComponentManager. */
  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  @Override
  public Context getContext() {
    // With the fix on (flag false, also its default before attach), a detached fragment reports
    // null instead of building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context gives views inflated for this sheet a context
    // tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both assignments sit behind the null check, so later calls keep the first wrapper and the
      // first flag value.
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a repeated attach skips injection.
      injected = true;
      ((DepositManagementModal_GeneratedInjector) generatedComponent()).injectDepositManagementModal(UnsafeCasts.<DepositManagementModal>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both onAttach overloads run for one attach, the null check on componentContext and the
    // injected flag turn the repeated steps into no-ops.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment would be re-attached to a different activity.
    Preconditions.checkState(componentContext == null ||
          FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory along as the delegate, so view models asked for by this
    // fragment go through the component's factories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
