/*
 * Loads country, language, city and timezone lists from the repository into LiveData and maps
 * names chosen on the screen back to their codes. getCity and getTimezone look up a country code
 * in the loaded country list, so getCountry must have delivered data first. Each code lookup
 * likewise needs its own list loaded. Four flags set by the screen are recombined into
 * successCheck after every setter.
 */
package kr.rensania.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.register.CityResponse
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.dto.register.LanguageResponse
import kr.rensania.data.dto.register.TimezoneResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class Register3ViewModel(
    override var dataRepository: DataRepositorySource
) : BaseViewModel() {

    /**
     * All four start false, so successCheck cannot be true until every setter has been called with
     * true.
     */
    private var isCityOfBirth = false
    private var isCityOfResidence = false
    private var isLanguage = false
    private var isTimezone = false

    enum class CityStatus {
        BIRTH, RESIDENCE
    }

    /**
     * Posts a new OneShot on every call, including false. For example, setLanguage(true) while the
     * timezone flag is still false emits OneShot(false).
     */
    private fun getAllSuccess() {
        if (isCityOfBirth && isCityOfResidence && isLanguage && isTimezone) {
            _successCheck.value = OneShot(true)
        } else {
            _successCheck.value = OneShot(false)
        }
    }

    /**
     * Returns the cityCode of the first entry whose subdivisionLocalName matches, so duplicates
     * resolve to the first. It throws if the list was never loaded, its data is null, or nothing
     * matches, because [0] is then taken on an empty list.
     */
    fun getCityCode(status: CityStatus, localName: String): String = when (status) {
        CityStatus.BIRTH -> _cityOfBirthData.value!!.data!!.filter { it.subdivisionLocalName == localName }[0].cityCode
        CityStatus.RESIDENCE -> _cityOfResidence.value!!.data!!.filter { it.subdivisionLocalName == localName }[0].cityCode
    }

    /**
     * getCity and getTimezone use this to turn a country's local name into the code the repository
     * expects. It fails the same ways as getCityCode.
     */
    fun getCountryCode(localName: String): String =
        _countryData.value!!.data!!.filter { it.localName == localName }[0].code

    /**
     * Matches on localName but returns the tag field, not a code field.
     */
    fun getLanguageCode(localName: String): String =
        _languageData.value!!.data!!.filter { it.localName == localName }[0].tag

    // Timezones are shown as "<gmt offset> <full local name>"
    fun getTimezoneCode(localName: String): String =
        _timezoneData.value!!.data!!.filter { "${it.defaultGmtOffset} ${it.localNameFull}" == localName }[0].name


    fun setCityOfBirth(isCityOfBirth: Boolean) {
        this.isCityOfBirth = isCityOfBirth
        getAllSuccess()
    }

    fun setCityOfResidence(isCityOfResidence: Boolean) {
        this.isCityOfResidence = isCityOfResidence
        getAllSuccess()
    }

    fun setLanguage(isLanguage: Boolean) {
        this.isLanguage = isLanguage
        getAllSuccess()
    }

    fun setTimezone(isTimezone: Boolean) {
        this.isTimezone = isTimezone
        getAllSuccess()
    }


    private val _successCheck = MutableLiveData<OneShot<Boolean>>()
    val successCheck: LiveData<OneShot<Boolean>>
        get() = _successCheck


    /**
     * Both statuses use the same repository call, and status only picks which LiveData receives
     * each emission, keeping birth and residence lists separate. Unlike the other loaders, no
     * Loading value is posted first.
     */
    fun getCity(status: CityStatus, localName: String) {
        viewModelScope.launch(job) {
            dataRepository
                .getCity(getCountryCode(localName))
                .collect {
                    when (status) {
                        CityStatus.BIRTH -> _cityOfBirthData.value = it
                        CityStatus.RESIDENCE -> _cityOfResidence.value = it
                    }
                }
        }
    }

    private val _cityOfBirthData = MutableLiveData<Resource<List<CityResponse>>>()
    val cityOfBirthData: LiveData<Resource<List<CityResponse>>>
        get() = _cityOfBirthData

    private val _cityOfResidence = MutableLiveData<Resource<List<CityResponse>>>()
    val cityOfResidenceData: LiveData<Resource<List<CityResponse>>>
        get() = _cityOfResidence


    fun getCountry() {
        viewModelScope.launch(job) {
            // Posted before collecting, so observers see Loading ahead of the repository's
            // emissions.
            _countryData.value = Resource.Loading()
            dataRepository
                .getCountry()
                .collect {
                    _countryData.value = it
                }
        }
    }

    private val _countryData = MutableLiveData<Resource<List<CountryResponse>>>()
    val countryData: LiveData<Resource<List<CountryResponse>>>
        get() = _countryData


    fun getLanguage() {
        viewModelScope.launch(job) {
            _languageData.value = Resource.Loading()
            dataRepository
                .getLanguage()
                .collect {
                    _languageData.value = it
                }
        }
    }

    private val _languageData = MutableLiveData<Resource<List<LanguageResponse>>>()
    val languageData: LiveData<Resource<List<LanguageResponse>>>
        get() = _languageData


    /**
     * The country lookup runs inside the coroutine, so a missing country list or an unmatched name
     * throws there rather than at the caller.
     */
    fun getTimezone(localName: String) {
        viewModelScope.launch(job) {
            _timezoneData.value = Resource.Loading()
            dataRepository
                .getTimezone(getCountryCode(localName))
                .collect {
                    _timezoneData.value = it
                }
        }
    }

    private val _timezoneData = MutableLiveData<Resource<List<TimezoneResponse>>>()
    val timezoneData: LiveData<Resource<List<TimezoneResponse>>>
        get() = _timezoneData

}
