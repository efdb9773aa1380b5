/*
 * Holds signup input as mutable properties that all default to an empty string or false, so an
 * instance can be built with no arguments and filled in one field at a time.
 */
package kr.rensania.data.dto.register

data class SignupRequest (
    var email: String = "",
    var password: String = "",
    var confirm: String = "",
    var nickname: String = "",
    var countryOfBirth: String = "",
    var cityOfBirth: String = "",
    var countryOfResidence: String = "",
    var cityOfResidence: String = "",
    var zoneName: String = "",
    var languageTag: String = "",
    var privateInfoAgree: Boolean = false,
    var privateInfoAgreeOptional: Boolean = false,
    var termsAgree: Boolean = false,
    var emailReceive: Boolean = false,
    var smsReceive: Boolean = false,
    var pushReceive: Boolean = false,
    var recvCert: String = "",
    var salt: String = ""
)
