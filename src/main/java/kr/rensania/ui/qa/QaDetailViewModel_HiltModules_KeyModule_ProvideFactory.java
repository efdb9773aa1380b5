/*
 * Serves the QaDetailViewModel key string as a Provider<String>: get() and provide() return
 * KeyModule.provide() after a not-null check, and create() returns one shared factory.
 */
package kr.rensania.ui.qa;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QaDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QaDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QaDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads on the first create() call, giving a lazily built, thread-safe single
   * instance.
   */
  private static final class InstanceHolder {
    private static final QaDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QaDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
