/*
 * Adds dependency injection to this fragment. On the first attach, the host context is wrapped in
 * a Hilt wrapper and a fragment component is built lazily; that component then injects
 * MainWorkInspectionFragment a single time. getContext and the layout inflater return wrapped
 * contexts, so views and lookups reach this fragment's component. The wrapper and the injection
 * flag are never reset here. Attaching again to another activity trips a state check.
 */
package kr.rensania.ui.work_list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

import kr.rensania.ui.base.BaseFragment;

public abstract class Hilt_MainWorkInspectionFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Set by initializeComponentContext at the first attach that has a host context. getContext
   * keeps returning it afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Lazily created. It is volatile so the double-checked lock hands other threads a fully
   * initialized manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private monitor used only for creating the manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Taken from the host context only when the wrapper is first built. When true, getContext still
   * returns the old wrapper after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject. This flag limits injection to one time.
   */
  private boolean injected = false;

  Hilt_MainWorkInspectionFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
    super(viewBindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * The unsynchronized check is the fast path. The locked re-check keeps two threads from both
   * creating a manager.
   */
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null){
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Override point. By default the manager is constructed from this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() { return componentManagerInternal(); }

  /**
   * Does work only while the wrapper is null, so later attaches keep the first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The flag is flipped before the injector runs, so an exception during injection is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainWorkInspectionFragment_GeneratedInjector) generatedComponent()).injectMainWorkInspectionFragment(UnsafeCasts.<MainWorkInspectionFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before any attach, the flag is still false, so a null host context yields null. After
    // detach, the stale wrapper comes back only if the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper if getContext runs with a live host context before onAttach has made
    // one.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped by Hilt's fragment factory, which governs how this fragment's
    // ViewModels are made.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wraps the context, then injects. A repeated attach is a no-op for both because of the null
   * check and the injected flag.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Older Activity overload of onAttach. It does the same work and also refuses a different
   * activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Saves the wrapper from any previous attach before it can be created below.
    ContextWrapper wrappedActivity = componentContext;
    // Succeeds when there is no previous wrapper or it resolves to this same activity. Otherwise
    // it throws IllegalStateException.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // The default inflater is cloned into a wrapper, so views inflated for this fragment get a
    // context that leads to its component.
    return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }
}
