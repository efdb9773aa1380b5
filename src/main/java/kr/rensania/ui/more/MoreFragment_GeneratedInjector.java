/*
 * Declares the single method the component uses to inject MoreFragment.
 */
package kr.rensania.ui.more;

public interface MoreFragment_GeneratedInjector {
    void injectMoreFragment(MoreFragment moreFragment);
}
