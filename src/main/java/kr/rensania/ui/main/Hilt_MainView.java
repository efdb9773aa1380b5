/*
 * Base between BaseView and MainView that hooks dependency injection into the activity lifecycle.
 * The constructor registers a listener that runs inject() when a context becomes available;
 * inject() pulls the component from an ActivityComponentManager built on first use, casts it to
 * MainView_GeneratedInjector and injects this view once. The default ViewModel factory is wrapped
 * through DefaultViewModelFactories.
 */
package kr.rensania.ui.main;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MainView extends BaseView implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked first read in getComponentManager never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set true before injecting, so later context-available events leave the view untouched.
   */
  private boolean injected = false;

  Hilt_MainView() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    if (!injected) {
      // A component that does not implement MainView_GeneratedInjector makes this cast throw
      // ClassCastException.
      injected = true;
      ((MainView_GeneratedInjector) generatedComponent()).injectMainView((MainView) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The repeated null test inside the lock keeps concurrent first callers from each creating a
   * manager.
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
   * Protected hook invoked at most once per view by getComponentManager.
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
