package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//인스펙션 랜딩페이지 가져오기
suspend fun getInspectionLandingPage(
    cwService: CwService,
    taskId: Long
) = cwService.getInspectionLandingPage(taskId)
