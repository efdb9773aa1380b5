/*
 * Gives this fragment Hilt injection. The first attach wraps the host context and triggers a
 * one-time injection of MainWorkListFragment, using a fragment component whose manager is created
 * lazily. Wrapped contexts are returned from getContext and from the layout inflater, so they
 * reach the fragment's component. Nothing here clears the wrapper or the injected flag. A repeat
 * attach to a different activity fails a state check.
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

public abstract class Hilt_MainWorkListFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Holds the wrapper made at the first attach with a host context. getContext returns it.
   */
  private ContextWrapper componentContext;

  /**
   * Null until componentManagerInternal runs. It is volatile for safe publication under the
   * double-checked lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only for creating the manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Read once from the host context when the wrapper is created. When true, getContext keeps
   * handing out the wrapper after the host context becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Ensures injection happens a single time even though both onAttach overloads call inject.
   */
  private boolean injected = false;

  Hilt_MainWorkListFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
    super(viewBindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Checks without the lock first. The second check, under the lock, stops concurrent callers from
   * building two managers.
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
   * A subclass can override this. The default manager is made from this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() { return componentManagerInternal(); }

  /**
   * Only acts while the wrapper is null. The first wrapper stays for the life of the fragment.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The flag is set ahead of the injector call, so an injection that throws is never run again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainWorkListFragment_GeneratedInjector) generatedComponent()).injectMainWorkListFragment(UnsafeCasts.<MainWorkListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, the flag is false and the host context is null, so this returns
    // null. After detach, the old wrapper is returned only when the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper if getContext is reached with a live host context before onAttach made
    // one.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the library default to create this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wrapping comes first, then injection. On a repeat attach both steps are skipped because of
   * their guards.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Activity overload of onAttach. It has the same flow plus a check that the activity has not
   * changed.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Grabs any wrapper from an earlier attach before initialization can create a new one.
    ContextWrapper wrappedActivity = componentContext;
    // Passes if there is no earlier wrapper or it belongs to this activity. A different activity
    // causes an IllegalStateException.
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
    // The inflater is cloned over a wrapper, so views it inflates can reach this fragment's
    // component.
    return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }
}
