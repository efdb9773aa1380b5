/*
 * Injects dependencies into WebviewView through an activity-scoped component. The constructor
 * registers a listener, and that listener injects this instance once when the activity's context
 * becomes available. The component comes from a manager built on first use. ViewModels requested
 * through the default factory are routed through Hilt's activity factory.
 */
package kr.rensania.ui.web_view.basic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import kr.rensania.ui.base.BaseView;

public abstract class Hilt_WebviewView extends BaseView implements GeneratedComponentManager<Object> {
  /**
   * Null until the first call to componentManagerInternal. It is volatile so the double-checked
   * creation is visible to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run once even if it is called from the listener and again directly.
   */
  private boolean injected = false;

  Hilt_WebviewView() {
    super();
    // The listener is registered during construction, so it is in place before any context becomes
    // available.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * The unlocked null test is a fast path once the manager exists. The second test inside the lock
   * makes sure only one manager is ever created.
   */
  public final ActivityComponentManager componentManagerInternal() {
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
   * An override can supply a different manager. The default one is bound to this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() { return componentManagerInternal(); }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The flag is set before the injector call, so a failed injection is not attempted again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebviewView_GeneratedInjector) generatedComponent()).injectWebviewView(UnsafeCasts.<WebviewView>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The library default factory is passed to Hilt's activity-level factory, which produces this
    // activity's ViewModels.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
