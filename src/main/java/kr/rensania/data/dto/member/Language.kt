package kr.rensania.data.dto.member

import retrofit2.Response
import kr.rensania.data.dto.register.LanguageResponse
import kr.rensania.data.remote.service.CwService

//회원가입 - 언어 목록
suspend fun getLanguage(cwService: CwService) :  Response<List<LanguageResponse>> = cwService.getLanguage()
