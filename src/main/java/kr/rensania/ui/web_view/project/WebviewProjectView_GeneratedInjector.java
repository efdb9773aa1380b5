/*
 * Method the component implements so Hilt_WebviewProjectView can inject WebviewProjectView.
 */
package kr.rensania.ui.web_view.project;

public interface WebviewProjectView_GeneratedInjector {
  void injectWebviewProjectView(WebviewProjectView webviewProjectView);
}
