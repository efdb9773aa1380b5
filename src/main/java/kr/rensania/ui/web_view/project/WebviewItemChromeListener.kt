/*
 * Adds no members to WebviewChromeListener, so only its inherited behaviour applies.
 */
package kr.rensania.ui.web_view.project

import kr.rensania.network.WebviewChromeListener

internal class WebviewItemChromeListener: WebviewChromeListener
