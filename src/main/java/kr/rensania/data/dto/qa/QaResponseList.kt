package kr.rensania.data.dto.qa

import java.util.ArrayList

import kr.rensania.data.dto.PageInfo

import com.google.gson.annotations.SerializedName

/**
 * QA 정보 리스트[QaResponse]
 *
 * @property qaList QA 정보 리스트[[QaResponse]]
 * @property pageInfo 페이징 정보[PageInfo]
 *
 */
data class QaResponseList(
    @SerializedName("qnaList") val qaList: ArrayList<QaResponse>,
    val pageInfo: PageInfo,
)
