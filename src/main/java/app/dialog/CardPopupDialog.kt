package app.dialog

import android.content.Context
import kr.rensania.Model.SIModel.ModalModel

/**
 * The "card" popup: the model drawn as a centred card.
 */
class CardPopupDialog(context: Context, modalModel: ModalModel) : ModalDialog(context, modalModel)
