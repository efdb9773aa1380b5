/*
 * Declares the single method the component uses to inject MypageFragment.
 */
package kr.rensania.ui.my_page;

public interface MypageFragment_GeneratedInjector {
    void injectMypageFragment(MypageFragment mypageFragment);
}
