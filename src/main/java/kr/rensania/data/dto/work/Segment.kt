/*
 * Holds one transaction's id, key, name and operation with its TxValue list.
 */
package kr.rensania.data.dto.work

data class Segment(
    val txId: Long,
    val txKey: String,
    val txName: String,
    val operation: String,
    val txValue: List<TxValue>
)
