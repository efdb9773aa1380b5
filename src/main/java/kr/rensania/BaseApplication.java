/*
 * Base Application that builds the app-wide Dagger component from DaggerAppComponent, using the
 * application itself as the context, and hands it to Hilt's ApplicationComponentManager. onCreate
 * injects the concrete RensaNiaApplication once, before the platform's own onCreate runs.
 */
package kr.rensania;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /** Whether the application has already been injected. */
  private boolean injected = false;

  /**
   * The supplier wraps this application in an ApplicationContextModule, so bindings that need the
   * application context resolve to this instance.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppComponent.builder()
                      .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                      .build()
                  ;
            }
          });

  /** Injects the application once. */
  protected void inject() {
    // The flag makes repeated calls do nothing, so injectRensaNiaApplication runs at most once per
    // instance.
    if (!injected) {
      // The flag is set before injecting, so a call that throws is not retried. The casts throw
      // ClassCastException if this object is not a RensaNiaApplication.
      injected = true;
      ((ApplicationComponent) generatedComponent())
          .injectRensaNiaApplication((RensaNiaApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
