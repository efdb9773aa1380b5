/*
 * Base for the MyInspectionPageView activity, built on BaseView, that hooks it into Hilt's
 * activity component. The constructor registers a context-available listener. When that listener
 * fires, the lazily created ActivityComponentManager supplies a component, which is cast to
 * MyInspectionPageView_GeneratedInjector and injects the activity's members once.
 * getDefaultViewModelProviderFactory wraps the base factory with Hilt's activity factory.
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

public abstract class Hilt_MyInspectionPageView extends BaseView implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one pass even if the context listener fires more than once.
   */
  private boolean injected = false;

  Hilt_MyInspectionPageView() {
    super();
    // Registering in the constructor puts the listener in place before any context exists, so
    // members are set as soon as one arrives.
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
    // Wraps the default factory, so ViewModels asked for here go through DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested inject call returns at once.
      injected = true;
      ((MyInspectionPageView_GeneratedInjector) generatedComponent()).injectMyInspectionPageView((MyInspectionPageView) UnsafeCasts.unsafeCast(this));
    }
  }
}
