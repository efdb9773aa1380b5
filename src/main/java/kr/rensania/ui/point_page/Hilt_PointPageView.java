/*
 * Provides the injection wiring that PointPageView inherits as an activity. The constructor adds a
 * context-available listener, and its callback runs inject(), which casts the activity component
 * to PointPageView_GeneratedInjector and injects the view a single time. componentManager(),
 * generatedComponent() and inject() all share one ActivityComponentManager, which is created
 * lazily. ViewModels requested from this view are created through Hilt's activity factory, which
 * wraps the BaseView default.
 */
package kr.rensania.ui.point_page;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PointPageView extends BaseView implements GeneratedComponentManager<Object> {
  /**
   * Written once under the lock in componentManagerImpl(); volatile so unlocked readers see either
   * null or a finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() from running the injector more than once per instance.
   */
  private boolean injected = false;

  Hilt_PointPageView() {
    super();
    // Adding the listener here, while no context exists yet, means the first context-available
    // event triggers injection.
    _initHiltInternal();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerImpl();
  }

  protected void inject() {
    if (!injected) {
      // Because the flag is set before the injector runs, a later call is a no-op; the cast to
      // PointPageView fails at runtime if the concrete class is another type.
      injected = true;
        ((PointPageView_GeneratedInjector)generatedComponent()).injectPointPageView((PointPageView) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerImpl() {
    // Double-checked locking: the unlocked test is cheap once the manager exists, and the locked
    // retest prevents a second manager under contention.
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
   * Subclasses may override this to supply another manager; componentManagerImpl() calls it while
   * holding the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps BaseView's default factory and falls back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
