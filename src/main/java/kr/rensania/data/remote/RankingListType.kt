/*
 * This Gson TypeToken subclass keeps List<RankResponse> as a full generic type despite erasure.
 */
package kr.rensania.data.remote

import com.google.gson.reflect.TypeToken
import kr.rensania.data.dto.rank.RankResponse

class RankingListType : TypeToken<List<RankResponse>>()
