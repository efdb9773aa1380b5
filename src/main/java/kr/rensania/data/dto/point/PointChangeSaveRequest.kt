package kr.rensania.data.dto.point

//변경신청할때 보내는 요청값
data class PointChangeSaveRequest(
    val point: Long, //금액
    val registrationNum : String
)
