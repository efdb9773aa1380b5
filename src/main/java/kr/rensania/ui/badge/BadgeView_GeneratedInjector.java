package kr.rensania.ui.badge;

// Hilt 컴포넌트가 구현하는 BadgeView 주입 진입점
public interface BadgeView_GeneratedInjector {
  /**
   * Only caller shown is Hilt_BadgeView.inject(), which runs it once, when the context becomes
   * available.
   */
  void injectBadgeView(BadgeView badgeView);
}
