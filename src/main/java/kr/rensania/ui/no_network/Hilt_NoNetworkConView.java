package kr.rensania.ui.no_network;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kr.rensania.ui.base.BaseView;

import na.b_2;

/**
 * Base for NoNetworkConView: fields are injected once the context-available callback fires, not in
 * the constructor.
 */
public abstract class Hilt_NoNetworkConView extends BaseView implements b_2 {
  /**
   * Volatile so the unlocked read in componentManagerImpl sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NoNetworkConView() {
    super();
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return componentManagerImpl();
  }

  protected void inject() {
    // The guard keeps injection to a single pass per instance; the flag itself is not
    // synchronized.
    if (!injected) {
      injected = true;
        ((NoNetworkConView_GeneratedInjector)generatedComponent()).injectNoNetworkConView((NoNetworkConView) na.d_2.a(this));
    }
  }

  public final ActivityComponentManager componentManagerImpl() {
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
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ka.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
