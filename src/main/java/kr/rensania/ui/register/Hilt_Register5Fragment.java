/*
 * Gives Register5Fragment Hilt injection on top of BaseFragment. When the fragment attaches, the
 * host context is wrapped once in a component context and inject runs once, getting the component
 * from a FragmentComponentManager that is created lazily and handing the fragment to
 * Register5Fragment_GeneratedInjector. The wrapper is then returned by getContext and given to
 * inflated views, and the view-model factory passes through Hilt's defaults.
 */
package kr.rensania.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kr.rensania.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Base for Register5Fragment. VB is the binding type its inflate function produces for
 * BaseFragment.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_Register5Fragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  // Null before the first attach, afterwards kept for the fragment's lifetime; onAttach makes sure
  // it still maps to the same activity.
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  // volatile so the read outside the lock in getComponentManager always sees a completely built
  // manager.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_Register5Fragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }
  
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  @Override
  public Context getContext() {
    // disableGetContextFix is false until the wrapper is created, so with no underlying context
    // the answer is null, not the cached wrapper. Only a set flag lets the cached wrapper be
    // returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private boolean injected = false;
  protected void inject() {
    if (!injected) {
      // Raised before injecting, so overlapping onAttach overloads or a repeated attach inject
      // just once; an injection that throws is not repeated.
      injected = true;

      Register5Fragment_GeneratedInjector injector =
          (Register5Fragment_GeneratedInjector) generatedComponent();
      Register5Fragment fragment = UnsafeCasts.<Register5Fragment>unsafeCast(this);
      injector.injectRegister5Fragment(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must still lead to this activity; a different activity
    // fails the check instead of inheriting the old context.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The check repeated inside componentManagerLock keeps two threads that both found null from
      // creating two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */ this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(/* fragment= */ this,
        super.getDefaultViewModelProviderFactory());
  }
}
