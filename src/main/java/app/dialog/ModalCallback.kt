package app.dialog

/**
 * Buttons of a [ModalDialog].
 */
interface ModalCallback {
    fun onOk()

    fun onCancel()
}
