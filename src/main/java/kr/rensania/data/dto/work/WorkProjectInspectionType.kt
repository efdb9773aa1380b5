/*
 * Declares three enum constants, and their declaration order fixes their ordinals.
 */
package kr.rensania.data.dto.work

enum class WorkProjectInspectionType {
    WORK,
    TUTORIAL,
    QUALIFYING_EXAM
}
