/*
 * Plain value holder pairing an enabled flag with five string fields.
 */
package kr.rensania.data.dto.remote_config

data class ServiceCheck(
        val enabled: Boolean,
        val date: String,
        val comments: String,
        val eventName: String,
        val startDate: String,
        val endDate: String)
