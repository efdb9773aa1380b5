package app.callback

/**
 * Result of an input dialog: the typed text on confirm, and the text as it stood when the dialog
 * was closed otherwise.
 */
interface InputCallback {
    fun onConfirm(text: String)

    fun onDismiss(text: String)
}
