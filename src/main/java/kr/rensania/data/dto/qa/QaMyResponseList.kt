package kr.rensania.data.dto.qa

import java.util.ArrayList
import x8.c_2

/**
 * Only the list carries the key content; other fields keep their names.
 */
data class QaMyResponseList(
    @c_2("content")
    val qaMyResponseList : ArrayList<QaMyResponse>,
    val last: Boolean,
    val totalElements: Int,
    val totalPages: Int,
    val number: Int,
    val size: Int,
    val first: Boolean,
    val numberOfElements: Int
)
