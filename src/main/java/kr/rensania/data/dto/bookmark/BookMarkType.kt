/*
 * Lists the bookmark kinds; PROJECT is the only constant declared here.
 */
package kr.rensania.data.dto.bookmark

enum class BookMarkType {
    PROJECT
}
