package kr.rensania.ui.web_view.project

import webview.WebViewChromeListener

/**
 * Overrides nothing, so every WebViewChromeListener member keeps its default body.
 */
internal class WebviewItemChromeListener: WebViewChromeListener
