/*
 * Supplies the MyInspectionPageViewModel key string from KeyModule through Provider, with a
 * not-null check on the result. create always hands back the same instance, which a holder class
 * creates on first use.
 */
package kr.rensania.ui.work_page;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInspectionPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyInspectionPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyInspectionPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded by the first create call, which the JVM's
     * class-initialization rules make happen once.
     */
    private static final MyInspectionPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyInspectionPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
