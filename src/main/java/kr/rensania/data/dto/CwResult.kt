package kr.rensania.data.dto

// Result(CwResult), List 처리(total, pageNo, pageRows, totalPage)
data class CwResult<T>(
    val count: Int,
    val list: T,
    val pageNo: Int,
    val pageRows: Int,
    val totalCount: Int,
    val totalPage: Int
)
