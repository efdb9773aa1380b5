/*
 * Provider of the MainWorkViewModel key string taken from KeyModule, with a not-null check on the
 * value. create returns one shared instance kept in a holder class.
 */
package kr.rensania.ui.work_page;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainWorkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainWorkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainWorkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the single instance is created at the
     * first create call under the JVM's class-initialization rules.
     */
    private static final MainWorkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainWorkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
