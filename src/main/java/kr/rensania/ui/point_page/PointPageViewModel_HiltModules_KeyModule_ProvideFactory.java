package kr.rensania.ui.point_page;

import mb.a_2;

import oa.b_2;

public final class PointPageViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same shared instance, created lazily by the holder class on first use.
   */
  public static PointPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.d(PointPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
