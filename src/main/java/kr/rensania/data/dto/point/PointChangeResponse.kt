/*
 * One point change entry as read by Gson: point amount, bank transfer details, a state code,
 * timestamps and cancellation data.
 */
package kr.rensania.data.dto.point

import com.google.gson.annotations.SerializedName

/**
 * rowNum comes from the JSON key rownum; regDate and isExpanded are mutable, and isExpanded
 * defaults to false.
 */
data class PointChangeResponse(
    @SerializedName("rownum")
    val rowNum: Long,
    var regDate: Long,
    val point: Int,
    val bankCd : String, //은행코드
    val tax: Long?, //세금
    val bankNm: String, //은행
    val accNum: String, //계좌번호
    val accCustomer: String, //계좌주
    val completeDate: Long?,
    val pointStateCd: String, //포인트 상태코드
    val requestDate: Long?,
    val transferDate: Long?,
    val cancelYn: Boolean?,
    val cancelDesc: String?,
    val cancelDate: Long?,
    var isExpanded: Boolean = false
)
