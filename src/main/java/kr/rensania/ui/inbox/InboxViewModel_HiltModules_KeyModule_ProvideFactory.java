/*
 * Supplies InboxViewModel's key string from InboxViewModel_HiltModules.KeyModule. create() always
 * returns the single holder-held instance, and get() holds no state and returns the same value as
 * the static provide(). If the module returns null, the not-null check fails.
 */
package kr.rensania.ui.inbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InboxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
