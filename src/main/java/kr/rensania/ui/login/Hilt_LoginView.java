/*
 * Ties dependency injection to LoginView's lifecycle as a base between BaseView and LoginView. The
 * constructor adds a listener that calls inject() once a context exists; inject() reads the
 * component from an ActivityComponentManager created on first use, casts it to
 * LoginView_GeneratedInjector and injects this view once. getDefaultViewModelProviderFactory wraps
 * the inherited factory through DefaultViewModelFactories.
 */
package kr.rensania.ui.login;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_LoginView extends BaseView implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a manager published by one thread is seen complete by the unlocked read in
   * getComponentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so repeated context-available events cannot inject twice.
   */
  private boolean injected = false;

  Hilt_LoginView() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    if (!injected) {
      // Throws ClassCastException if the component does not implement LoginView_GeneratedInjector.
      injected = true;
      ((LoginView_GeneratedInjector) generatedComponent()).injectLoginView((LoginView) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Checks null twice, outside and inside the lock, so only one manager is ever stored even under
   * concurrent first calls.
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
   * Overridable hook; getComponentManager calls it at most once per view.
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
