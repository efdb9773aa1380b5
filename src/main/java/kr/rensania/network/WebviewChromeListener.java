package kr.rensania.network;

/**
 * Hooks a web view container takes from {@link WebviewChromeClient}; every member has an empty
 * default, so an empty implementation is valid.
 */
public interface WebviewChromeListener {
    default void onAlert(String message) {
    }
}
