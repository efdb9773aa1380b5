package kr.rensania.ui.web_view;

import mb.a_2;

import oa.b_2;

/**
 * The factory holds no state, so create() hands out one shared instance.
 */
public final class WebviewViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static WebviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.d(WebviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final WebviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
