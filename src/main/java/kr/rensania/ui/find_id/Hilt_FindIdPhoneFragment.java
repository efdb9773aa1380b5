/*
 * Connects a fragment to Hilt's per-fragment component. On attach it wraps the host context once,
 * then injects the concrete FindIdPhoneFragment a single time through the component held by a
 * lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out wrappers tied
 * to this fragment, so code and views using them reach the fragment's component. The default
 * ViewModel factory is routed through Hilt's fragment factory. componentContext, the manager and
 * the injected flag are instance state kept for the fragment's life.
 */
package kr.rensania.ui.find_id;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_FindIdPhoneFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  // Wrapper around the host context, built on the first attach or getContext call and then reused;
  // the Activity overload of onAttach checks new attaches against it.
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  // Marked volatile so the double-checked creation in getComponentManager publishes a fully built
  // manager to other threads.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Passes the view-binding inflate function (inflater, parent, attach flag) unchanged to
  // BaseFragment.
  Hilt_FindIdPhoneFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }
  
  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so later calls keep it even if super.getContext()
    // has since changed.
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
    // Host context gone and the fix enabled: returns null, as a detached fragment would. With the
    // fix disabled it falls through and returns the cached wrapper.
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
    // Both onAttach overloads call this, and the flag makes injection run at most once per
    // instance.
    if (!injected) {
      // Set before injecting, so a failed injection is not retried on a later attach.
      injected = true;

      FindIdPhoneFragment_GeneratedInjector injector =
          (FindIdPhoneFragment_GeneratedInjector) generatedComponent();
      FindIdPhoneFragment fragment = UnsafeCasts.<FindIdPhoneFragment>unsafeCast(this);
      injector.injectFindIdPhoneFragment(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, when componentContext is null. It fails if the fragment is attached
    // again to an activity other than the one the cached wrapper came from.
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
    // The cloned inflater carries a fragment-scoped wrapper, so views inflated here see this
    // fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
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
    // Wraps BaseFragment's default factory so ViewModels that Hilt provides are built through this
    // fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(/* fragment= */ this,
        super.getDefaultViewModelProviderFactory());
  }
}
