/*
 * Pairs recvCert with salt in a plain class, so equality compares identity.
 */
package kr.rensania.data.dto.register

class AuthResponse(
    val recvCert: String,
    val salt: String
)
