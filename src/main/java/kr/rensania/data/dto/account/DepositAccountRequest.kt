package kr.rensania.data.dto.account

/**
 * Unlike BankAccountVerify, this takes an identification number instead of a birthday.
 */
data class DepositAccountRequest (
    var isLocal: Boolean, // 내국인 여부
    var identificationNumber: String, // 주민번호
    var bankCode: String, // 은행인덱스
    var bankAccount: String, // 예금주 계좌번호
    var name: String // 성명
)
