package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import kr.rensania.R

/**
 * Tells the user that the device's free storage is low, which photo and video tasks need. The
 * confirm button closes it.
 */
class MemoryCheckDialog(activity: Activity) : AlertDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        setMessage("기기의 저장 공간이 부족합니다.\n사진·동영상 작업을 위해 저장 공간을 확보해 주세요.")
        setButton(BUTTON_POSITIVE, context.getString(R.string.common_confirm)) { dialog, _ -> dialog.dismiss() }
        super.onCreate(savedInstanceState)
    }
}
