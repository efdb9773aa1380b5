/*
 * Wraps the FindIdViewModel key in a Provider of String, each get delegating to KeyModule.provide.
 */
package kr.rensania.ui.find_id;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FindIdViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the key method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FindIdViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded lazily on the first create call, so all callers share one instance with no state.
   */
  private static final class InstanceHolder {
    private static final FindIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
