/*
 * Mutable request holding a locality flag, name, identification number, recvCert and salt for
 * verification.
 */
package kr.rensania.data.dto.account

data class IdentificationNumberVerifyRequest(
    var isLocal: Boolean,
    var name: String,
    var identificationNumber: String,
    var recvCert: String,
    var salt: String
)
