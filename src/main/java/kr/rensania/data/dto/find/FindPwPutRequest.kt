/*
 * Groups five non-null strings, email and searchOption among them, into one read-only value.
 */
package kr.rensania.data.dto.find

data class FindPwPutRequest(
    val email: String,
    val searchOption: String,
    val name: String,
    val nickname: String,
    val phoneNo: String
)
