package kr.rensania.ui.inbox;

/**
 * Hilt_InboxView.inject casts the generated component to this type to inject the view.
 */
public interface InboxView_GeneratedInjector {
  void injectInboxView(InboxView inboxView);
}
