/*
 * Hooks FindIdView into Hilt through an ActivityComponentManager. The constructor registers a
 * listener, and when a context becomes available inject() casts the manager's component to
 * FindIdView_GeneratedInjector and injects the concrete view once. ViewModel creation goes through
 * Hilt's activity factory, which wraps BaseView's default.
 */
package kr.rensania.ui.find_id;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_FindIdView extends BaseView implements GeneratedComponentManager<Object> {
  /**
   * Marked volatile so a manager created under the lock is seen fully built by threads that skip
   * the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against repeated injection if the context callback runs more than once.
   */
  private boolean injected = false;

  Hilt_FindIdView() {
    super();
    // Runs during construction, so injection is tied to the first context-available callback
    // rather than to any later call.
    _initHiltInternal();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      FindIdView_GeneratedInjector injector = (FindIdView_GeneratedInjector) generatedComponent();
      // The cast holds only when the runtime object is a FindIdView.
      FindIdView fragment = UnsafeCasts.<FindIdView>unsafeCast(this);
      injector.injectFindIdView(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // First check avoids locking on every call; the second, under the lock, stops a duplicate
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(/* view= */ this,
        super.getDefaultViewModelProviderFactory());
  }
}
