/*
 * Sits between BaseView and AccountIntegrationView and ties dependency injection to the activity
 * lifecycle. The constructor registers a context-available listener; when it fires, inject() gets
 * the component from a lazily built ActivityComponentManager, casts it to
 * AccountIntegrationView_GeneratedInjector and injects this object at most once. It also wraps the
 * default ViewModel factory through DefaultViewModelFactories.
 */
package kr.rensania.ui.integration;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AccountIntegrationView extends BaseView implements
    GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a manager fully built by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second context-available event skips injection.
   */
  private boolean injected = false;

  Hilt_AccountIntegrationView() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    if (!injected) {
      // The cast only holds if the component returned by the manager implements
      // AccountIntegrationView_GeneratedInjector; otherwise a ClassCastException is thrown.
      injected = true;
      ((AccountIntegrationView_GeneratedInjector) generatedComponent()).injectAccountIntegrationView((AccountIntegrationView) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Double-checked locking: the second null test inside the lock stops two threads that both saw
   * null from creating two managers.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Protected so subclasses can supply a different manager; it runs at most once per object
   * through getComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
