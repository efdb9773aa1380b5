/*
 * Wraps one page of question rows together with its paging figures, such as the page number, page
 * size and totals.
 */
package kr.rensania.data.dto.qa

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "content" into qaMyResponseList; every other field keeps its own name as
 * its key.
 */
data class QaMyResponseList(
    @SerializedName("content")
    val qaMyResponseList : ArrayList<QaMyResponse>,
    val last: Boolean,
    val totalElements: Int,
    val totalPages: Int,
    val number: Int,
    val size: Int,
    val first: Boolean,
    val numberOfElements: Int
)
