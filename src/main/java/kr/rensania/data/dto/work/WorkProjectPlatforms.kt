/*
 * Lists three enum constants, indexed by ordinal in declaration order.
 */
package kr.rensania.data.dto.work

enum class WorkProjectPlatforms {
    ANDROID,
    IOS,
    PC
}
