/*
 * Declares two enum constants, and valueOf accepts only these exact uppercase names.
 */
package kr.rensania.data.dto.work

enum class WorkProjectOrder {
    LATEST,
    POINT_DESC
}
