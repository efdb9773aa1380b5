package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//불가능한 프로젝트 목록
suspend fun getImpossibleProjectList(cwService: CwService, sort: String, startLimit: Int, endLimit: Int) =
    cwService.getImpossibleProjectList(sort, startLimit, endLimit)
