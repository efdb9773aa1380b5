package kr.rensania.ui.inbox;

import androidx.lifecycle.ViewModel;

public final class InboxViewModel_HiltModules {

  private InboxViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(InboxViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Must equal InboxViewModel's fully qualified class name; update it if the class moves or is
      // renamed.
      return "kr.rensania.ui.inbox.InboxViewModel";
    }
  }
}
