package kr.rensania.ui.ranking;

/**
 * Hilt_RankFragment.inject casts the generated component to this type to inject the fragment.
 */
public interface RankFragment_GeneratedInjector {
  void injectRankFragment(RankFragment rankFragment);
}
