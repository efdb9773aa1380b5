package kr.rensania.data.dto.launch

/**
 * 버전확인 : 반환정보
 */
data class VersionResponse(
    val minVersion: String, // 최소버전(1.2.3)
    val currentVersion: String, // 현재버전(1.2.5)
    val forceUpdateMessage: String, // 강제업데이트 메세지
    val updateMessage: String, // 업데이트 메세지
    val useForceUpdate: Boolean, // 최소버전을 사용할지여부(true, false)
    val reviewVersion: String // 검수버전(1.2.3)
) {

    /**
     * This is recomputed from the string on every access.
     */
    val currentVersionNumber: Int
        get() = appVersionChange(this@VersionResponse.currentVersion)

    val minVersionNumber: Int
        get() = appVersionChange(this@VersionResponse.minVersion)

    companion object {

        // "1.2.3" -> 123 : 점으로 나눈 각 자리를 이어붙여 정수로 변환
        fun appVersionChange(versionCode: String): Int {

            var version = ""

            for ((n, i) in versionCode.split(".").withIndex()) version += if (n == 0) i else i.padStart(2, '0')

            // Parts after the first are padded to two digits, so "1.2.3" becomes 10203. toInt throws
            // NumberFormatException if a part is not digits or the string is empty.
            return version.toInt()
        }
    }
}
