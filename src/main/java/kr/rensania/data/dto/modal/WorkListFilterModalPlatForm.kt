package kr.rensania.data.dto.modal

/**
 * @Class Name : WorkListFilterModalPlatForm
 * @Description :   모달 리스트 항목 클래스
 * @ platformID : 플랫폼 id값
 * @ label : 표시용 라벨
 */
data class WorkListFilterModalPlatForm(val label:String, val platformID: String)
