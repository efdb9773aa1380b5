package kr.rensania.ui.work_page;

/**
 * Hilt_MyWorkPageView.inject casts the generated component to this type to inject the view.
 */
public interface MyWorkPageView_GeneratedInjector {
  void injectMyWorkPageView(MyWorkPageView myWorkPageView);
}
