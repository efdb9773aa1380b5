/*
 * Carries an account number, bank name and depositor as three immutable strings.
 */
package kr.rensania.data.dto.account

data class AccountSettingRequest(
    val accountNumber: String,
    val bankName: String,
    val depositor: String,
)
