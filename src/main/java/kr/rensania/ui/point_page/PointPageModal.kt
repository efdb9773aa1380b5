/*
 * Declares an empty class with no members or behavior.
 */
package kr.rensania.ui.point_page

class PointPageModal {
}
