/*
 * Connects a fragment to Hilt's per-fragment component. On attach it wraps the host context, then
 * injects the concrete FindPwNameNicknameFragment once through the component from a lazily built
 * FragmentComponentManager. getContext returns the cached wrapper, and onGetLayoutInflater clones
 * the inflater with a fragment-scoped wrapper so inflated views see the same component. ViewModel
 * creation goes through Hilt's fragment factory.
 */
package kr.rensania.ui.find_pw;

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
public abstract class Hilt_FindPwNameNicknameFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  // Built once from the host context on the first attach or getContext call. Later attaches are
  // checked against the activity it wraps.
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  // Marked volatile for the double-checked creation in getComponentManager.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Hands the view-binding inflate function straight to BaseFragment.
  Hilt_FindPwNameNicknameFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }
  
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read from the same host context as the wrapper; it decides what getContext does once that
      // context is gone.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, returns null. With the fix disabled it returns the
    // cached wrapper instead.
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
    // Both onAttach overloads reach here; the flag keeps injection to a single run per instance.
    if (!injected) {
      // Set first, so an injection that throws is not attempted again.
      injected = true;

      FindPwNameNicknameFragment_GeneratedInjector injector =
          (FindPwNameNicknameFragment_GeneratedInjector) generatedComponent();
      // Valid only when the runtime object is a FindPwNameNicknameFragment.
      FindPwNameNicknameFragment fragment = UnsafeCasts.<FindPwNameNicknameFragment>unsafeCast(this);
      injector.injectFindPwNameNicknameFragment(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a fragment that already has a wrapper is attached to a different activity; on
    // first attach componentContext is null and it passes.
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
    // Inflated views get a context wrapper tied to this fragment rather than the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The unlocked read skips the lock once set. The locked recheck stops two threads from each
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

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */ this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps BaseFragment's default factory so Hilt-provided ViewModels are built through this
    // fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(/* fragment= */ this,
        super.getDefaultViewModelProviderFactory());
  }
}
