package kr.rensania.data.dto

/**
 * data is nullable only when T itself is a nullable type.
 */
data class JsonResponse<T>(
    val result: String,
    val msg: String,
    // json data가 null포맷인 경우 생각해서 nullable 처리.
    val data: T,
    val flag: String,
)
