/*
 * Base activity class for BadgeView that performs Hilt injection as soon as the activity's context
 * becomes available. The constructor registers a context listener that calls inject. inject casts
 * the component of the lazily created ActivityComponentManager to BadgeView_GeneratedInjector and
 * injects this activity once. The default ViewModel factory is wrapped by Hilt, so view models are
 * resolved from the activity component.
 */
package kr.rensania.ui.badge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import kr.rensania.ui.base.BaseView;

public abstract class Hilt_BadgeView extends BaseView implements GeneratedComponentManager<Object> {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BadgeView() {
    super();

    // Registering in the constructor ties injection to the first context callback rather than to a
    // later lifecycle method.
    _initHiltInternal();
  }

  @Override public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  // context가 준비되면 주입
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  protected void inject() {
    // The flag makes repeated context callbacks do nothing after the first injection.
    if (!injected) {
      injected = true;
      BadgeView_GeneratedInjector injector = ((BadgeView_GeneratedInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector.injectBadgeView((BadgeView) this);
    }
  }

  public final ActivityComponentManager componentManager_2() {
    // The unlocked check skips synchronization once the manager exists. The locked check stops two
    // threads from each creating their own manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManager_2();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
