/*
 * Supplies the PointPageSubscriptionViewModel key string through one shared, stateless instance.
 * create() returns the instance held by InstanceHolder, and get() delegates to provide(), which
 * null-checks KeyModule.provide().
 */
package kr.rensania.ui.point_page;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key comes back null, so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(PointPageSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is built once, on first use of create(), without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
