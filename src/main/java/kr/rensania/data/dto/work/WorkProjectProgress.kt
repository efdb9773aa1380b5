/*
 * Declares six enum constants, with ordinals running from zero for SETTING to five for CANCEL.
 */
package kr.rensania.data.dto.work

enum class WorkProjectProgress {
    SETTING,
    RUNNING,
    HOLDING,
    ENDED,
    CHECK_ONLY,
    CANCEL
}
