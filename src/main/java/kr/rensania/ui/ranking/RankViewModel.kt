/*
 * Loads a ranking list for a given type and exposes each loading state through read-only LiveData.
 * getRankResponse posts Loading, then forwards every Resource the repository's flow emits. Each
 * call starts its own collection, so repeated calls can run side by side.
 */
package kr.rensania.ui.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.rank.RankResponseList
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class RankViewModel constructor (
    override var dataRepository: DataRepositorySource
) : BaseViewModel() {

    private val _rankLiveData = MutableLiveData<Resource<RankResponseList>>()
    val rankLiveData : LiveData<Resource<RankResponseList>>
                get() = _rankLiveData

    fun getRankResponse(rankType: Int) {
        // Setting value directly works because viewModelScope runs on the main dispatcher.
        viewModelScope.launch(job) {
            _rankLiveData.value = Resource.Loading()
            dataRepository.getRankingList(rankType).collect {
                _rankLiveData.value = it
            }
        }
    }
}
