package kr.rensania.ui.ranking;

/**
 * Hilt_RankView.inject casts the generated component to this type to inject the view.
 */
public interface RankView_GeneratedInjector {
  void injectRankView(RankView rankView);
}
