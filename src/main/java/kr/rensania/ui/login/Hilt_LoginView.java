package kr.rensania.ui.login;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.rensania.ui.base.BaseView;

import na.b_2;
import na.d_2;

/**
 * Base of LoginView. Injection is deferred until a context becomes available, not done at
 * construction.
 */
public abstract class Hilt_LoginView extends BaseView implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LoginView() {
    super();
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    // Guards against a second injection when the context callback fires again.
    if (!injected) {
      injected = true;
      ((LoginView_GeneratedInjector) generatedComponent()).injectLoginView((LoginView) d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Lazy creation under the lock. Volatile makes the unlocked first check see a complete
    // manager.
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
    // Added in the constructor, so no context can arrive before the listener is registered.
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
