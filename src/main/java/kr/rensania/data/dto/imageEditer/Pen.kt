package kr.rensania.data.dto.imageEditer

import android.graphics.Paint
import android.graphics.Path

class Pen(var path: Path, var paint: Paint) {
    /**
     * ## type(유형)
     * [TYPE_BRUSH] = 브러쉬.
     *
     * [TYPE_SQUARE] = 네모 펜
     *
     * [TYPE_ERASER] = 지우개
     *
     * ## state(상태)
     * 펜의 상태를 알 수 있음.
     *
     * [STATE_START] = 터치 모션 시작 상태.
     *
     * [STATE_MOVE] = 터치 이동 상태.
     *
     */
    companion object {
        const val TYPE_BRUSH = 0
        const val TYPE_SQUARE = 1
        const val TYPE_ERASER = 2
        /**
         * STATE values reuse 0 and 1 from the TYPE values, so a type and a state are told apart
         * only by which field holds them.
         */
        const val STATE_START = 0
        const val STATE_MOVE = 1
    }
}
