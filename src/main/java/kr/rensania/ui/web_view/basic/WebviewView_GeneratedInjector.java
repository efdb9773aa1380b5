/*
 * Method the component implements so Hilt_WebviewView can inject WebviewView.
 */
package kr.rensania.ui.web_view.basic;

public interface WebviewView_GeneratedInjector {
  void injectWebviewView(WebviewView webviewView);
}
