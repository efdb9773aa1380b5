/*
 * Three enum constants whose ordinals follow declaration order, starting at zero.
 */
package kr.rensania.data.dto.work

enum class WorkProjectLastTrial {
    ING,
    SUBMIT,
    REPORT
}
