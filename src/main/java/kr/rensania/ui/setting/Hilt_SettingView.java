/*
 * Base class for SettingView that injects its dependencies once a Context becomes available. The
 * constructor registers a context-available listener, and when that listener fires, inject() sets
 * SettingView's members through SettingView_GeneratedInjector. The component for that step comes
 * from an activity-level component manager that is created on first use. That same manager also
 * backs generatedComponent() and the default ViewModel factory.
 */
package kr.rensania.ui.setting;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingView extends BaseView implements GeneratedComponentManager<Object> {
  /**
   * Stays null until first requested, then is reused. It is volatile so that a thread reading it
   * as non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() act at most once per instance, even if the context listener fires more than
   * once.
   */
  private boolean injected = false;

  Hilt_SettingView() {
    super();
    // This registration is the only path in this class to inject(); without it the subclass's
    // members would not be set here.
    _initHiltInternal();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns early instead of injecting
      // twice.
      injected = true;
      ((SettingView_GeneratedInjector) generatedComponent()).injectSettingView((SettingView) UnsafeCasts.unsafeCast(this));
    }
  }

  // Double-checked locking so the component manager is created only once.
  public final ActivityComponentManager getComponentManager() {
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
    addOnContextAvailableListener(new Hilt_SettingView.InjectionContextWrapper());
  }

  /**
   * Overridable hook, called by getComponentManager() at most once per instance.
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
    // Wraps the superclass's default factory so that ViewModels requested without an explicit
    // factory can be built from the activity component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  class InjectionContextWrapper implements OnContextAvailableListener {
    InjectionContextWrapper() {
    }

    @Override
    public void onContextAvailable(Context context) {
      // The context itself is unused; only its arrival matters.
      inject();
    }
  }
}
