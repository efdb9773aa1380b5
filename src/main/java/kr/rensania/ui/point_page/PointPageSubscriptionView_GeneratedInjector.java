/*
 * Entry point the activity component implements to inject a PointPageSubscriptionView.
 */
package kr.rensania.ui.point_page;

public interface PointPageSubscriptionView_GeneratedInjector {
  void injectPointPageSubscriptionView(PointPageSubscriptionView pointPageSubscriptionView);
}
