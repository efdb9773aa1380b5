package kr.rensania.ui.badge;

// Hilt 컴포넌트가 구현하는 BadgeDetailBottomModal 주입 진입점
public interface BadgeDetailBottomModal_GeneratedInjector {
  /**
   * Only caller shown is Hilt_BadgeDetailBottomModal.inject(), which runs it once per instance.
   */
  void injectBadgeDetailBottomModal(BadgeDetailBottomModal badgeDetailBottomModal);
}
