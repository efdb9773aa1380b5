package kr.rensania.data.dto.account

/**
 * All fields are var, so a built instance can still be changed before use.
 */
data class BankAccountVerify (
    var name: String, // 성명
    var birthday: String, // 생년월일
    var bankCode: String, // 은행인덱스
    var bankAccount: String // 예금주 계좌번호
)
