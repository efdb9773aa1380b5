/*
 * Exposes the MainWorkListViewModel key string as a Provider through one shared instance, and get
 * just calls provide.
 */
package kr.rensania.ui.work_list;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainWorkListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainWorkListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Passes the key from KeyModule through a null check, which throws NullPointerException on a
    // null value.
    return Preconditions.checkNotNullFromProvides(MainWorkListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainWorkListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainWorkListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
