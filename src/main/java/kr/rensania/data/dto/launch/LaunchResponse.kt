package kr.rensania.data.dto.launch

/**
 * 앱실행 : 반환정보
 */
data class LaunchResponse(val launchToken: String)
