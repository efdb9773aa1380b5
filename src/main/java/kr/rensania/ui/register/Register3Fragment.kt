/*
 * Runs the location step of sign-up: it loads countries and languages, lets the user pick a
 * country and city of birth and of residence, a language and a timezone from list modals, and on
 * Next stores the matching codes in the shared sign-up request. Data flows from Register3ViewModel
 * LiveData through the observers in observeViewModel to the get*Handle methods, which fill the
 * adapters built in bottomSheetListener, so those adapters must exist before any result arrives.
 * Each pick reports a flag to the view model, and its successCheck result turns the Next button on
 * or off. Setting a country starts new city requests, and for residence also a timezone request.
 */
package kr.rensania.ui.register

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.register.CityResponse
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.dto.register.LanguageResponse
import kr.rensania.data.dto.register.TimezoneResponse
import kr.rensania.data.network.Resource
import app.binding.RegisterLocationBinding
import kr.rensania.ui.register.modal.ListModal
import kr.rensania.ui.register.modal.ListModal.BottomSheetDialogAdapter
import kr.rensania.ui.register.modal.ListModal.RecyclerItemListener
import kr.rensania.util.FirebaseAnalyticsHelper
import app.ui.LiveDataObserver
import app.ui.OneShot

/**
 * Holds one list modal and adapter per selectable field, plus the flags that gate the Next button.
 */
@AndroidEntryPoint
class Register3Fragment : Hilt_Register3Fragment<RegisterLocationBinding>(RegisterLocationBinding::inflate), View.OnClickListener {
    /**
     * Set on the first accepted Next press, so the analytics event is logged once per fragment
     * instance even if the user comes back and presses Next again.
     */
    private var isFirstClick:Boolean = false
    /**
     * One modal per selectable field, each paired with the adapter of the same prefix below. Both
     * are assigned in bottomSheetListener, and because they are lateinit, any use before that call
     * throws.
     */
    private lateinit var countryOfResidenceBottomSheetDialogManager: ListModal
    private lateinit var countryOfBirthBottomSheetDialogManager: ListModal
    private lateinit var cityOfResidenceBottomSheetDialogManager: ListModal
    private lateinit var cityOfBirthBottomSheetDialogManager: ListModal
    private lateinit var languageBottomSheetDialogManager: ListModal
    private lateinit var zoneNameBottomSheetDialogManager: ListModal
    private lateinit var countryOfResidenceAdapter: BottomSheetDialogAdapter
    private lateinit var countryOfBirthAdapter: BottomSheetDialogAdapter
    private lateinit var cityOfResidenceAdapter: BottomSheetDialogAdapter
    private lateinit var cityOfBirthAdapter: BottomSheetDialogAdapter
    private lateinit var languageAdapter: BottomSheetDialogAdapter
    private lateinit var zoneNameAdapter: BottomSheetDialogAdapter
    /**
     * Copy of the last value taken from viewModel.successCheck; onClick only proceeds from the
     * Next button while this is true.
     */
    private var successCheck: Boolean = false
    /**
     * Scoped to the hosting activity, so the sign-up request and page changes carry across the
     * register steps; viewModel below is scoped to this fragment only.
     */
    private val activityViewModel: RegisterViewModel by activityViewModels()
    private val viewModel: Register3ViewModel by viewModels()

    /**
     * Builds each adapter, wraps it in its ListModal and sets its click callback. A pick writes
     * the text into the matching field, updates the view model flag through a setter and dismisses
     * the modal. This must run before the requests in onViewCreated, because their results write
     * into these adapters.
     */
    private fun bottomSheetListener() {
        cityOfBirthAdapter = BottomSheetDialogAdapter()
        cityOfBirthBottomSheetDialogManager = ListModal(mContext, cityOfBirthAdapter)
        cityOfBirthAdapter.itemClick = object : RecyclerItemListener {
            override fun onItemSelected(item: String) {
                // City picks only set the text and the flag; the city code is looked up from this
                // text when Next is pressed.
                binding.birthplaceCityText.text = item
                viewModel.setCityOfBirth(true)
                cityOfBirthBottomSheetDialogManager.dismiss()
            }
        }
        cityOfResidenceAdapter = BottomSheetDialogAdapter()
        cityOfResidenceBottomSheetDialogManager = ListModal(mContext, cityOfResidenceAdapter)
        cityOfResidenceAdapter.itemClick = object : RecyclerItemListener {
            override fun onItemSelected(item: String) {
                binding.residenceCityText.text = item
                viewModel.setCityOfResidence(true)
                cityOfResidenceBottomSheetDialogManager.dismiss()
            }
        }
        zoneNameAdapter = BottomSheetDialogAdapter()
        zoneNameBottomSheetDialogManager = ListModal(mContext, zoneNameAdapter)
        zoneNameAdapter.itemClick = object : RecyclerItemListener {
            override fun onItemSelected(item: String) {
                // Timezone, language and country picks go through the same setters as the
                // defaults, so manual and automatic choices behave alike; a country pick also
                // resets and reloads its dependent fields.
                setTimezone(item)
                zoneNameBottomSheetDialogManager.dismiss()
            }
        }
        languageAdapter = BottomSheetDialogAdapter()
        languageBottomSheetDialogManager = ListModal(mContext, languageAdapter)
        languageAdapter.itemClick = object : RecyclerItemListener {
            override fun onItemSelected(item: String) {
                setLanguage(item)
                languageBottomSheetDialogManager.dismiss()
            }
        }
        countryOfBirthAdapter = BottomSheetDialogAdapter()
        countryOfBirthBottomSheetDialogManager = ListModal(mContext, countryOfBirthAdapter)
        countryOfBirthAdapter.itemClick = object : RecyclerItemListener {
            override fun onItemSelected(item: String) {
                setCountryOfBirth(item)
                countryOfBirthBottomSheetDialogManager.dismiss()
            }
        }
        countryOfResidenceAdapter = BottomSheetDialogAdapter()
        countryOfResidenceBottomSheetDialogManager = ListModal(mContext, countryOfResidenceAdapter)
        countryOfResidenceAdapter.itemClick = object : RecyclerItemListener {
            override fun onItemSelected(item: String) {
                setCountryOfResidence(item)
                countryOfResidenceBottomSheetDialogManager.dismiss()
            }
        }
    }

    /**
     * Loading leaves the screen unchanged, and Success with null data does nothing. Fail shows the
     * server message if there is one, otherwise a generic load-failure popup, which is also shown
     * for any other Resource state. The other get*Handle methods follow the same pattern.
     */
    private fun getCityOfBirthHandle(it: Resource<List<CityResponse>>) {
        when (it) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                it.data?.let {
                    getCityScreen(it, Register3ViewModel.CityStatus.BIRTH)
                }
            }
            is Resource.Fail -> {
                it.errorMsg?.let {
                    RensaNiaApplication.showMessage(mActivity, it)
                } ?: run {
                    RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                }
            }
            else -> {
                RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
            }
        }
    }
    private fun getCityOfResidenceHandle(it: Resource<List<CityResponse>>) {
        when (it) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                it.data?.let {
                    getCityScreen(it, Register3ViewModel.CityStatus.RESIDENCE)
                }
            }
            is Resource.Fail -> {
                it.errorMsg?.let {
                    RensaNiaApplication.showMessage(mActivity, it)
                } ?: run {
                    RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                }
            }
            else -> {
                RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
            }
        }
    }
    /**
     * Uses each city's subdivisionLocalName as its label, in list order, and replaces the contents
     * of the adapter chosen by status, so a birth result never touches the residence list.
     */
    private fun getCityScreen(list: List<CityResponse>, status: Register3ViewModel.CityStatus) {
        val data = arrayListOf<String>()
        list.forEach {
            data.add(it.subdivisionLocalName)
        }
        when (status) {
            Register3ViewModel.CityStatus.RESIDENCE -> {
                cityOfResidenceAdapter.clear()
                cityOfResidenceAdapter.setItem(data)
            }
            Register3ViewModel.CityStatus.BIRTH -> {
                cityOfBirthAdapter.clear()
                cityOfBirthAdapter.setItem(data)
            }
        }
    }
    //국가명 세팅
    private fun getCountryHandle(it: Resource<List<CountryResponse>>) {
        when (it) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                it.data?.let {
                    getCountryScreen(it)
                }
            }
            is Resource.Fail -> {
                it.errorMsg?.let {
                    RensaNiaApplication.showMessage(mActivity, it)
                } ?: run {
                    RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                }
            }
            else -> {
                RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
            }
        }
    }

    /**
     * Both country modals show the same localName list. After they are filled, the entry with code
     * "KR" becomes the default for both birth and residence, which in turn requests cities for
     * both and timezones for residence.
     */
    private fun getCountryScreen(list: List<CountryResponse>) {
        val data = arrayListOf<String>()
        list.forEach {
            data.add(it.localName)
        }
        countryOfBirthAdapter.clear()
        countryOfBirthAdapter.setItem(data)
        countryOfResidenceAdapter.clear()
        countryOfResidenceAdapter.setItem(data)
        val koreaCode = arrayListOf<CountryResponse>()
        list.forEach {
            if (it.code == "KR") {
                koreaCode.add(it)
            }
        }
        // When several entries share that code, only the first match is used.
        setCountryOfBirth(koreaCode[0].localName)
        setCountryOfResidence(koreaCode[0].localName)
    }
    //언어 세팅
    private fun getLanguageHandle(it: Resource<List<LanguageResponse>>) {
        when (it) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                it.data?.let {
                    getLanguageScreen(it)
                }
            }
            is Resource.Fail -> {
                it.errorMsg?.let {
                    RensaNiaApplication.showMessage(mActivity, it)
                } ?: run {
                    RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                }
            }
            else -> {
                RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
            }
        }
    }

    /**
     * Shows each language's localName and defaults the selection to the entry named "ko_KR", which
     * marks the language as chosen in the view model without any user input.
     */
    private fun getLanguageScreen(list: List<LanguageResponse>) {
        val data = arrayListOf<String>()
        list.forEach {
            data.add(it.localName)
        }
        languageAdapter.clear()
        languageAdapter.setItem(data)
        val koreaCode = arrayListOf<LanguageResponse>()
        list.forEach {
            if (it.name == "ko_KR") {
                koreaCode.add(it)
            }
        }
        setLanguage(koreaCode[0].localName)
    }
    //timezone 세팅
    private fun getTimezoneHandle(it: Resource<List<TimezoneResponse>>) {
        when (it) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                it.data?.let {
                    getTimezoneScreen(it)
                }
            }
            is Resource.Fail -> {
                it.errorMsg?.let {
                    RensaNiaApplication.showMessage(mActivity, it)
                } ?: run {
                    RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                }
            }
            else -> {
                RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
            }
        }
    }

    /**
     * Labels join defaultGmtOffset and localNameFull with one space; for example, offset "+09:00"
     * and name "Seoul" give "+09:00 Seoul", and on Next that label is passed to getTimezoneCode to
     * get the code back. The first entry is picked automatically only when its countryCode is
     * "KR"; otherwise the field keeps its select prompt and the timezone flag stays false.
     */
    private fun getTimezoneScreen(list: List<TimezoneResponse>) {
        val data = arrayListOf<String>()
        list.forEach {
            data.add(it.defaultGmtOffset + " " + it.localNameFull)
        }
        zoneNameAdapter.clear()
        zoneNameAdapter.setItem(data)
        if (list[0].countryCode == "KR") {
            setTimezone(list[0].defaultGmtOffset + " " + list[0].localNameFull)
        }
    }

    /**
     * Resets the birth city to its prompt, clears its flag and the old city list, then requests
     * the new country's cities by display name; the list comes back later through
     * getCityOfBirthHandle.
     */
    private fun setCountryOfBirth(country: String) {
        binding.birthplaceCountryText.text = country
        binding.birthplaceCityText.text = getString(R.string.signup_input_city_select)
        viewModel.setCityOfBirth(false)
        cityOfBirthAdapter.clear()
        viewModel.getCity(Register3ViewModel.CityStatus.BIRTH, country)
    }

    /**
     * Residence drives both the city and the timezone, so both are reset to prompts with their
     * flags false and their lists cleared before the new requests go out. This keeps a city or
     * zone from the previous country from being picked or submitted.
     */
    private fun setCountryOfResidence(country: String) {
        binding.residenceCountryText.text = country
        binding.residenceCityText.text = getString(R.string.signup_input_city_select)
        viewModel.setCityOfResidence(false)
        viewModel.setTimezone(false)
        cityOfResidenceAdapter.clear()
        zoneNameAdapter.clear()
        viewModel.getCity(Register3ViewModel.CityStatus.RESIDENCE, country)
        binding.timezoneText.text = getString(R.string.signup_terms_select)
        viewModel.getTimezone(country)
    }

    private fun setLanguage(lang: String) {
        binding.languageText.text = lang
        viewModel.setLanguage(true)
    }

    private fun setTimezone(zoneName: String) {
        binding.timezoneText.text = zoneName
        viewModel.setTimezone(true)
    }
    /**
     * take() gives null once the event has been consumed, so a repeated delivery leaves the button
     * unchanged. True switches to the active background and text color and allows Next; false
     * switches back and blocks it.
     */
    private fun successCheckHandle(it: OneShot<Boolean>) {
        val checkBoolean = it.take()
        if (checkBoolean != null) {
            if (checkBoolean) {
                successCheck = true
                binding.nextButton.background = mContext.getDrawable(R.drawable.border_2e7dff_radi_8)
                binding.nextButton.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                successCheck = false
                binding.nextButton.background = mContext.getDrawable(R.drawable.border_ebecee_ra_8)
                binding.nextButton.setTextColor(Color.parseColor("#9CA3AA"))
            }
        }
    }
    /**
     * Links each view model stream to its handler, with this fragment as owner; the handlers
     * assume bottomSheetListener has already built the adapters.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.countryData, this::getCountryHandle)
        LiveDataObserver.observe(this, viewModel.cityOfBirthData, this::getCityOfBirthHandle)
        LiveDataObserver.observe(this, viewModel.cityOfResidenceData, this::getCityOfResidenceHandle)
        LiveDataObserver.observe(this, viewModel.languageData, this::getLanguageHandle)
        LiveDataObserver.observe(this, viewModel.timezoneData, this::getTimezoneHandle)
        LiveDataObserver.observe(this, viewModel.successCheck, this::successCheckHandle)
    }

    /**
     * Each field's layout opens its own modal in the child fragment manager, all under the same
     * tag.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.timezone_cl -> {
                try {
                    zoneNameBottomSheetDialogManager.show(childFragmentManager, "bottomSheet")
                } catch (e: Exception) {
                }
            }
            R.id.residence_country_cl -> {
                try {
                    countryOfResidenceBottomSheetDialogManager.show(childFragmentManager, "bottomSheet")
                } catch (e: Exception) {
                }
            }
            R.id.residence_city_cl -> {
                try {
                    cityOfResidenceBottomSheetDialogManager.show(childFragmentManager, "bottomSheet")
                } catch (e: Exception) {
                }
            }
            R.id.language_cl -> {
                try {
                    languageBottomSheetDialogManager.show(childFragmentManager, "bottomSheet")
                } catch (e: Exception) {
                }
            }
            R.id.birthplace_country_cl -> {
                try {
                    countryOfBirthBottomSheetDialogManager.show(childFragmentManager, "bottomSheet")
                } catch (e: Exception) {
                }
            }
            R.id.birthplace_city_cl -> {
                try {
                    cityOfBirthBottomSheetDialogManager.show(childFragmentManager, "bottomSheet")
                } catch (e: Exception) {
                }
            }
            // Next does nothing until successCheck is true. The button is disabled at once so a
            // second press cannot advance twice; onResume enables it again when this step is shown
            // again.
            R.id.next_btn -> {
                if (successCheck) {
                    v?.isClickable = false
                    val data = activityViewModel.signupRequest
                    // The request stores codes, not labels: each displayed text is mapped back
                    // through the view model lookup for that field, so the texts must match the
                    // strings the adapters were filled with.
                    data.countryOfBirth = viewModel.getCountryCode(binding.birthplaceCountryText.text.toString())
                    data.countryOfResidence = viewModel.getCountryCode(binding.residenceCountryText.text.toString())
                    data.cityOfBirth = viewModel.getCityCode(Register3ViewModel.CityStatus.BIRTH, binding.birthplaceCityText.text.toString())
                    data.cityOfResidence = viewModel.getCityCode(Register3ViewModel.CityStatus.RESIDENCE, binding.residenceCityText.text.toString())
                    data.zoneName = viewModel.getTimezoneCode(binding.timezoneText.text.toString())
                    data.languageTag = viewModel.getLanguageCode(binding.languageText.text.toString())

                    if(!isFirstClick) {
                        isFirstClick = true
                        FirebaseAnalyticsHelper.firebaseLogEvent(mContext, "App_join_matching_info_btn", null)
                    }

                    // The updated request is written back to the activity view model before the
                    // page change, so the next step sees these values.
                    activityViewModel.signupRequest = data
                    activityViewModel.setPage(RegisterViewModel.PageChangeStatus.NEXT)
                }
            }
        }
    }

    /**
     * Undoes the isClickable = false set by a Next press, so the button works again after
     * returning to this step.
     */
    override fun onResume() {
        super.onResume()
        binding.nextButton.isClickable = true
    }

    /**
     * Builds the modals first, then starts loading countries and languages; cities and timezones
     * are requested only once a country is set. Each field layout and the Next button send their
     * taps to onClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetListener()
        viewModel.getCountry()
        viewModel.getLanguage()
        binding.birthplaceCountryLayout.setOnClickListener(this)
        binding.residenceCountryLayout.setOnClickListener(this)
        binding.birthplaceCityLayout.setOnClickListener(this)
        binding.residenceCityLayout.setOnClickListener(this)
        binding.timezoneLayout.setOnClickListener(this)
        binding.languageLayout.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = Register3Fragment().apply {
            arguments = Bundle()
        }
    }
}
