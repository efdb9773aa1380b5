/*
 * Injects dependencies into WebviewProjectView through an activity-scoped component. The
 * constructor registers a context-available listener. When the activity's context arrives, that
 * listener injects this instance a single time, using a component from a manager created on first
 * demand. ViewModel creation through the default factory is passed through Hilt's activity
 * factory.
 */
package kr.rensania.ui.web_view.project;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import kr.rensania.ui.base.BaseView;

public abstract class Hilt_WebviewProjectView extends BaseView implements GeneratedComponentManager<Object> {
  /**
   * Null until first requested. It is volatile so threads see the manager only after it is fully
   * constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject against running twice for this instance.
   */
  private boolean injected = false;

  Hilt_WebviewProjectView() {
    super();
    // Registers the injection listener while constructing, ahead of context availability.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Double-checked locking. The lock is taken only while the manager is still null, and the
   * re-check inside prevents a second manager being created.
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
   * Overridable creation hook. The default manager is tied to this activity.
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
   * The flag is set first, so even if injection fails, repeat calls do nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebviewProjectView_GeneratedInjector) generatedComponent()).injectWebviewProjectView(UnsafeCasts.<WebviewProjectView>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is layered over the library default factory for this activity's
    // ViewModels.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
