/*
 * Carries one task's project link, work and check state codes, source size, audit users and dates,
 * progress, reject count and point.
 */
package kr.rensania.data.dto.work

import java.util.Date

/**
 * Only taskId is var and can be reassigned; every other property is read-only.
 */
data class TaskResponse (
        var taskId:Long,
        val taskName:String,
        val projectId:Long,
        val projectName:String,
        val workStateCd:String,
        val checkStateCd:String,
        val sourceLength:Int,
        val sourceSize:Long,
        val useYn:Boolean,
        val regUser:Long,
        val regDate: Date,
        val modUser:Long,
        val modDate: Date,
        val totalProgressRate:Int,
        val myRejectNumber:Int,
        val taskProgressCd:String,
        val point:Long
)
