package kr.rensania.ui.setting;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.rensania.ui.base.BaseView;

import na.b_2;

public abstract class Hilt_SettingView extends BaseView implements b_2 {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a reference fully assigned by
   * another thread.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SettingView() {
    super();
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    // The flag is set before injecting, so a repeated context-available callback injects only
    // once.
    if (!injected) {
      injected = true;
      ((SettingView_GeneratedInjector) generatedComponent()).injectSettingView((SettingView) na.d_2.a(this));
    }
  }

  // Double-checked locking so the component manager is created only once.
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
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
    // Injection waits until a context is available instead of running in the constructor.
    addOnContextAvailableListener(new Hilt_SettingView.InjectionContextWrapper());
  }

  /**
   * Overridable hook; getComponentManager calls it at most once per instance.
   */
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

  class InjectionContextWrapper implements b.b_2 {
    InjectionContextWrapper() {
    }

    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  }
}
