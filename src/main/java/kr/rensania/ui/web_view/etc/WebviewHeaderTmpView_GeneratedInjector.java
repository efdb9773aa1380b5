/*
 * Method the component implements so Hilt_WebviewHeaderTmpView can inject WebviewHeaderTmpView.
 */
package kr.rensania.ui.web_view.etc;

public interface WebviewHeaderTmpView_GeneratedInjector {
  void injectWebviewHeaderTmpView(WebviewHeaderTmpView webviewHeaderTmpView);
}
