package kr.rensania.data.dto.qa

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * QA 답변 정보 리스트[QaReplyResponse]
 *
 * @property qaReplyResponseList 답변 정보 리스트 [QaReplyResponse]
 *
 */
data class QaReplyResponseList(
    @SerializedName("list") val qaReplyResponseList: ArrayList<QaReplyResponse>,
)
