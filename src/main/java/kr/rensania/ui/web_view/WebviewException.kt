package kr.rensania.ui.web_view

/**
 * A failed step of a web page's native request (signed URL, upload), recorded for crash reports.
 */
class WebviewException(message: String) : Exception(message)
