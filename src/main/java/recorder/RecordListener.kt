package recorder

import kr.rensania.data.dto.web_view.ToNative

/**
 * Told the finished WAV file of a recording, with the web request it answers.
 */
interface RecordListener {
    fun getFileName(fileName: String, toNative: ToNative)
}
