/*
 * Enumerates four project categories: ongoing, available, not matching and bookmarked.
 */
package kr.rensania.data.dto.work

enum class WorkProjectType {
    ONGOING,
    AVAILABLE,
    NOT_MATCHING,
    BOOKMARK
}
