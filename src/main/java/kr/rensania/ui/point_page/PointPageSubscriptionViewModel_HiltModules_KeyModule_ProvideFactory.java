package kr.rensania.ui.point_page;

import mb.a_2;

import oa.b_2;

public final class PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.d(PointPageSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created on the first create() call, and class
   * initialization guards concurrent access.
   */
  private static final class InstanceHolder {
    private static final PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointPageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
