/*
 * Hooks the MyWorkPageView activity, which extends BaseView, into Hilt's activity component. A
 * listener registered in the constructor waits for a context. When it fires, the component from
 * the lazily made ActivityComponentManager is cast to MyWorkPageView_GeneratedInjector and injects
 * the activity's members a single time. ViewModels from the default factory are created through
 * Hilt's activity factory.
 */
package kr.rensania.ui.work_page;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MyWorkPageView extends BaseView implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes repeated context-available callbacks harmless, since only the first call injects.
   */
  private boolean injected = false;

  Hilt_MyWorkPageView() {
    super();
    // The listener must exist before the activity gets its context, so it is added during
    // construction.
    _initHiltInternal();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Created on first use with double-checked locking.
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped, so ViewModels for this view pass through DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call so that any nested inject call returns without injecting
      // again.
      injected = true;
      ((MyWorkPageView_GeneratedInjector) generatedComponent()).injectMyWorkPageView((MyWorkPageView) UnsafeCasts.unsafeCast(this));
    }
  }
}
