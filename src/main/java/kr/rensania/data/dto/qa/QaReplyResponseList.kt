package kr.rensania.data.dto.qa

import java.util.ArrayList

import x8.c_2

/**
 * QA 답변 정보 리스트[QaReplyResponse]
 *
 * @property qaReplyResponseList 답변 정보 리스트 [QaReplyResponse]
 *
 */
data class QaReplyResponseList(
    @c_2("list") val qaReplyResponseList: ArrayList<QaReplyResponse>,
)
