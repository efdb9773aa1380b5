/*
 * Loads the Q&A list one page at a time from the repository and passes every result state, loading
 * included, to qaListData. It also hands a chosen item's id out as a one-shot event. A call with
 * isFirst true restarts at page 0. A call with false moves one page on and stops once the page
 * number reaches the total from the last response.
 */
package kr.rensania.ui.qa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.qa.QaMyResponseList
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class QaViewModel(
    override var dataRepository : DataRepositorySource
) : BaseViewModel(){
    private var pageNo: Int = 0
    /**
     * Stays -1 until a response carrying data arrives, which turns the end-of-list check off.
     */
    internal var pageTotal : Int = -1
    internal val _qaListData = MutableLiveData<Resource<QaMyResponseList>>()
    val qaListData get() : LiveData<Resource<QaMyResponseList>> = _qaListData

    private val _selectQaData = MutableLiveData<OneShot<Long>>()
    val selectQaData get() : LiveData<OneShot<Long>> = _selectQaData

    fun getQaList(isFirst: Boolean) {
        if(isFirst) pageNo = 0
        else pageNo++
        if(pageNo >= pageTotal && pageTotal != -1 && !isFirst) return

        viewModelScope.launch(job) {
            _qaListData.value = Resource.Loading()
            dataRepository
                .getQaList(pageNo)
                .collect {
                    it.data?.let { qaMyResponseList -> this@QaViewModel.pageTotal = qaMyResponseList.totalPages }
                    // A failed next-page load steps pageNo back so the same page is asked for again.
                    if (!isFirst && it.data == null && it !is Resource.Loading) pageNo -= 1
                    _qaListData.value = it
                }
        }
    }

    fun selectQa(id: Long) {
        viewModelScope.launch(job) {
            _selectQaData.value = OneShot(id)
        }
    }
}
