package kr.rensania.data.dto

// 에러 발생 시 message구조
data class Errors(
    val message: String,
    val field: String,
)
