/*
 * Enumerates the two project targets, WORK and CHECK, as constants.
 */
package kr.rensania.data.dto.work

enum class WorkProjectTarget {
    WORK,
    CHECK
}
