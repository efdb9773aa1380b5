/*
 * Serves the QaViewModel key string as a Provider<String>: get() and provide() return
 * KeyModule.provide() after a not-null check, and create() returns one shared factory.
 */
package kr.rensania.ui.qa;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QaViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads on the first create() call, so the single instance is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final QaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
