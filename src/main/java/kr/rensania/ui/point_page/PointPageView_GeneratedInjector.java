/*
 * Entry point the activity component implements to inject a PointPageView.
 */
package kr.rensania.ui.point_page;

public interface PointPageView_GeneratedInjector {
  void injectPointPageView(PointPageView pointPageView);
}
