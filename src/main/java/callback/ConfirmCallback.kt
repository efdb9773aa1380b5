package callback

/**
 * The two buttons of a confirm dialog.
 */
interface ConfirmCallback {
    fun onOkButton()

    fun onCancelButton()
}
