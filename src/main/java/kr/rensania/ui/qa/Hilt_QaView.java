/*
 * Base activity for QaView that injects its dependencies once the activity's context becomes
 * available. The constructor registers a listener whose callback calls inject(), which fetches the
 * lazily created activity component and passes this activity to QaView_GeneratedInjector. The
 * injected flag keeps injection to one run. The view model factory is wrapped so view models come
 * from the component.
 */
package kr.rensania.ui.qa;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kr.rensania.ui.base.BaseView;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QaView extends BaseView implements GeneratedComponentManager<Object> {
  private final Object componentManagerLock = new Object();

  /**
   * volatile so that the unlocked null check in componentManagerInternal sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  Hilt_QaView() {
    super();
    // Registering during construction puts the listener in place before any context arrives.
    _initHiltInternal();
  }

  /** Returns the Hilt component backing this activity. */
  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /** Creates the component manager; subclasses may override it. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Lazily initializes the ComponentManager. */
  public final ActivityComponentManager componentManagerInternal() {
    // The second null check inside the lock stops concurrent callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before calling out, so a second context callback does not inject again.
      injected = true;
      ((QaView_GeneratedInjector) generatedComponent()).injectQaView(UnsafeCasts.<QaView>unsafeCast(this));
    }
  }

  // Injection runs once a context is available to the activity.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate when building the activity's view model
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
