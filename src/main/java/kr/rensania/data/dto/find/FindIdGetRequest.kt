/*
 * Holds four non-null strings as one read-only value with generated equals and copy.
 */
package kr.rensania.data.dto.find

data class FindIdGetRequest(
    val name: String,
    val searchOption: String,
    val nickname: String,
    val phoneNo:String
)
