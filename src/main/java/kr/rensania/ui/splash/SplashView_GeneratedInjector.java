/*
 * Implemented by the component from generatedComponent(); Hilt_SplashView.inject() casts to it.
 */
package kr.rensania.ui.splash;

public interface SplashView_GeneratedInjector {
  void injectSplashView(SplashView splashView);
}
