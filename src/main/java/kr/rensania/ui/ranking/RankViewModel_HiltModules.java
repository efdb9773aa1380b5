package kr.rensania.ui.ranking;

import androidx.lifecycle.ViewModel;

public final class RankViewModel_HiltModules {

  private RankViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RankViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Must equal RankViewModel's fully qualified class name; update it if the class moves or is
      // renamed.
      return "kr.rensania.ui.ranking.RankViewModel";
    }
  }
}
