/*
 * Method the component implements so Hilt_WebviewFragment can inject WebviewFragment.
 */
package kr.rensania.ui.web_view.basic;

public interface WebviewFragment_GeneratedInjector {
  void injectWebviewFragment(WebviewFragment webviewFragment);
}
