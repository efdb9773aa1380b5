/*
 * Entry point the activity component implements to inject a NoNetworkConView.
 */
package kr.rensania.ui.no_network;

public interface NoNetworkConView_GeneratedInjector {
  void injectNoNetworkConView(NoNetworkConView noNetworkConView);
}
