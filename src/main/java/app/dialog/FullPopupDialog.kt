package app.dialog

import android.content.Context
import kr.rensania.Model.SIModel.ModalModel

/**
 * The "full" popup: the model drawn over the whole screen.
 */
class FullPopupDialog(context: Context, modalModel: ModalModel) : ModalDialog(context, modalModel) {
    override val fullScreen: Boolean = true
}
