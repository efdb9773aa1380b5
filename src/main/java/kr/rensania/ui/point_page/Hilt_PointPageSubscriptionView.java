/*
 * Gives PointPageSubscriptionView its injection wiring as an activity. When the context becomes
 * available, the listener registered in the constructor calls inject(), which casts the activity
 * component to PointPageSubscriptionView_GeneratedInjector and fills the view's fields once. One
 * lazily created ActivityComponentManager backs componentManager(), generatedComponent() and
 * inject(). ViewModel requests are routed through Hilt's activity factory, with BaseView's default
 * factory as the fallback.
 */
package kr.rensania.ui.point_page;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kr.rensania.ui.base.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PointPageSubscriptionView extends BaseView implements GeneratedComponentManager<Object> {
  /**
   * Created on first use by componentManagerImpl(); volatile so a thread that reads it as non-null
   * sees the completed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot guard so the fields are injected once, however many times the context callback fires.
   */
  private boolean injected = false;

  Hilt_PointPageSubscriptionView() {
    super();
    // The listener must be added before the context exists, or the first context-available event
    // would pass without injection.
    _initHiltInternal();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerImpl();
  }

  protected void inject() {
    if (!injected) {
      // Flag first, then inject, so a repeat call does nothing; the cast to
      // PointPageSubscriptionView fails at runtime if the subclass is another type.
      injected = true;
        ((PointPageSubscriptionView_GeneratedInjector)generatedComponent()).injectPointPageSubscriptionView((PointPageSubscriptionView) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerImpl() {
    // The outer null check avoids locking on every call, and the inner check under the lock keeps
    // concurrent first calls from creating two managers.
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
   * Overridable hook for the manager; it runs while componentManagerImpl() holds the lock.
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
    // BaseView's factory becomes the delegate that Hilt's activity factory falls back on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
