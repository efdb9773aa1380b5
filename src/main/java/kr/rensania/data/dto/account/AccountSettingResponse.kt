/*
 * Immutable account record with bank and depositor strings, two Long ids and dates kept as
 * strings.
 */
package kr.rensania.data.dto.account

data class AccountSettingResponse(
    val accountNumber: String,
    val bankName: String,
    val branchCode: String,
    val branchName: String,
    val depositor: String,
    val dptId: Long,
    val initDate: String,
    val memberId: Long,
    val updateDate: String
)
