/*
 * Provides the PointPageViewModel key string through one shared instance. create() returns the
 * instance from InstanceHolder, and get() calls provide(), which null-checks the KeyModule value.
 */
package kr.rensania.ui.point_page;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PointPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PointPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(PointPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final PointPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
