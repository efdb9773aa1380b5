package kr.rensania.ui.account;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.rensania.ui.base.BaseView;

import ka.a_2;

import na.b_2;

import na.d_2;

public abstract class Hilt_AccountSettingView extends BaseView implements b_2 {
  /**
   * volatile is needed by the double-checked locking below so other threads never see a half-built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set the first time inject() runs so that later calls do nothing.
   */
  private boolean injected = false;

  Hilt_AccountSettingView() {
    super();
    // Injection is put off until a context is available, so fields are not ready in constructors.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Checked once without the lock and again inside it, so only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this to supply a different manager; it runs at most once per instance.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // Overrides of inject() must keep this guard, or fields would be injected twice.
    if (!injected) {
      injected = true;
      ((AccountSettingView_GeneratedInjector) generatedComponent()).injectAccountSettingView((AccountSettingView) d_2.a(this));
    }
  }
}
