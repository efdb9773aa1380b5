/*
 * Supplies the MypageViewModel key string through one shared, lazily created provider instance.
 */
package kr.rensania.ui.my_page;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MypageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MypageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the instance until the first create call, and the JVM's
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null key fail here rather than later.
    return Preconditions.checkNotNullFromProvides(MypageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MypageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MypageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
