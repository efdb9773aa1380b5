/*
 * Defines exactly three segment kinds: BASIC, PROJECT and GROUP.
 */
package kr.rensania.data.dto.work

enum class SegmentType {
    BASIC, PROJECT, GROUP
}
