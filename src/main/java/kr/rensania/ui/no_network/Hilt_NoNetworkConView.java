/*
 * Supplies the injection wiring that NoNetworkConView inherits as an activity. The constructor
 * registers a context-available listener, and when it fires, inject() casts the activity component
 * to NoNetworkConView_GeneratedInjector and injects the view once. That component comes from one
 * ActivityComponentManager, built lazily and shared by componentManager(), generatedComponent()
 * and inject(). The ViewModel factory is wrapped so ViewModels requested here go through Hilt's
 * activity factory.
 */
package kr.rensania.ui.no_network;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NoNetworkConView extends BaseView implements GeneratedComponentManager<Object> {
  /**
   * Built at most once by componentManagerImpl(); volatile so another thread that reads it as
   * non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second context-available callback from injecting the fields again.
   */
  private boolean injected = false;

  Hilt_NoNetworkConView() {
    super();
    // Registering in the constructor puts the listener in place before any context exists, so the
    // first context triggers injection.
    _initHiltInternal();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerImpl();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so later calls return at once; the cast to
      // NoNetworkConView fails at runtime if the concrete subclass is another type.
      injected = true;
        ((NoNetworkConView_GeneratedInjector)generatedComponent()).injectNoNetworkConView((NoNetworkConView) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerImpl() {
    // Double-checked locking: the first read skips the lock once the manager exists, and the
    // second read under the lock stops two threads from each creating one.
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
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Protected so a subclass can supply another manager; componentManagerImpl() calls it while
   * holding the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The BaseView default factory is passed as the delegate, so Hilt's activity factory can fall
    // back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
