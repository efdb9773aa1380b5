package kr.rensania.ui.integration;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.rensania.ui.base.BaseView;

import na.b_2;
import na.d_2;

/**
 * Base of AccountIntegrationView. Field injection waits until a context is available instead of
 * running in the constructor.
 */
public abstract class Hilt_AccountIntegrationView extends BaseView implements
    b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AccountIntegrationView() {
    super();
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    // The flag keeps repeated context callbacks from injecting the view twice.
    if (!injected) {
      injected = true;
      ((AccountIntegrationView_GeneratedInjector) generatedComponent()).injectAccountIntegrationView((AccountIntegrationView) d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Double-checked locking. The volatile field lets other threads see a fully built manager
    // without taking the lock.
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
    // Registered from the constructor, so the listener exists before any context is delivered.
    addOnContextAvailableListener(
        new b.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ka.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
