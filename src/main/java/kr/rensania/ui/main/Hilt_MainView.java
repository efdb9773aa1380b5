package kr.rensania.ui.main;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.rensania.ui.base.BaseView;

import na.b_2;
import na.d_2;

/**
 * Base of MainView. Injection runs once a context is available rather than in the constructor.
 */
public abstract class Hilt_MainView extends BaseView implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainView() {
    super();
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    // Keeps further context callbacks from repeating the injection.
    if (!injected) {
      injected = true;
      ((MainView_GeneratedInjector) generatedComponent()).injectMainView((MainView) d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Double-checked locking. The volatile field ensures a half-built manager is never visible to
    // other threads.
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
    // Registered in the constructor, so the listener is in place before any context is delivered.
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
