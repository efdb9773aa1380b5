/*
 * Wraps KeyModule's MyWorkPageViewModel key string as a Provider and checks that the string is not
 * null. create returns a single shared instance from a holder class.
 */
package kr.rensania.ui.work_page;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWorkPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyWorkPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyWorkPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the first create call loads InstanceHolder.
     */
    private static final MyWorkPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyWorkPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
