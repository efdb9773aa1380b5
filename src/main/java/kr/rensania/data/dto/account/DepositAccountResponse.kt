package kr.rensania.data.dto.account

/**
 * updatedDateTime is the only nullable field, so any code reading it must handle null.
 */
data class DepositAccountResponse (
    var bankCode: String, // 은행인덱스
    val bankName: String, // 은행명
    val bankAccount: String, // 예금주 계좌번호
    val name: String, // 성명
    val isLocal: Boolean, // 내국인 여부
    val birthday: String, // 생년월일
    val identificationNumber: String, // 주민번호
    val isAuthorized: Boolean, // 확인 여부
    val updatedDateTime: String? // 인증 일시
)
