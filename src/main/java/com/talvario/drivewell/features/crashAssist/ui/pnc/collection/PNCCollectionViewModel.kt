/*
 * Runs the phone number collection screen. Texts are resolved once at construction, the input
 * starts from the profile's mobile number when it is empty, and enableSubmit combines the loading
 * state with a digit count. On submit, the number is normalised with the device country when that
 * country is known, and it is sent as digits only to request a code. On success the formatted
 * number passes to the verification route. Thrown and returned failures both become text through
 * the Crash Assist server error mapper.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.collection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.data.service.GeoPhoneService
import com.talvario.drivewell.common.data.service.ServerErrorCodeMapper
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.asApiV3ErrorDomain
import com.talvario.drivewell.common.util.countryCodeWithIDDCode
import com.talvario.drivewell.common.util.getTextToDisplayByV3
import com.talvario.drivewell.common.util.normalizePhoneNumber
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.account.data.service.ProfileManager
import com.talvario.drivewell.features.crashAssist.data.model.ComposeUIToolbarActions
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.di.qualifier.CAServerErrorCodeMapperQ
import com.talvario.drivewell.features.crashAssist.domain.RequestPNCVerificationUseCase
import com.talvario.drivewell.features.crashAssist.ui.pnc.info.PNCInfoDialogRoute
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationRoute
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdater
import com.talvario.drivewell.features.crashAssist.ui.shared.FeatureAnalyticsScreen
import com.talvario.drivewell.util.stripNonDigits
import com.talvario.drivewell.widgets.input_phone_number.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Collects the user's mobile number for Crash Assist and asks the back end to send it a code; the
 * verification screen follows.
 */
class PNCCollectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    private val requestPNCVerificationUseCase: RequestPNCVerificationUseCase,
    @CAServerErrorCodeMapperQ private val serverErrorCodeMapper: ServerErrorCodeMapper,
    crashAssistConfigProvider: ConfigProvider<CrashAssistConfig>,
    geoPhoneService: GeoPhoneService,
    profileManager: ProfileManager,
    marketingMaterialsManager: MarketingMaterialsManager,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper,
    private val composeUIToolbarUpdater: ComposeUIToolbarUpdater,
) : BaseScreenViewModel(savedStateHandle, FeatureAnalyticsScreen.MOBILE_COLLECTION, analyticsLoggerComposeHelper) {

    /**
     * Also serves as the toolbar title in toolbarActions below.
     */
    val titleText = marketingMaterialsManager.resolveText("PhoneNumberCollection.title", R.string.pnc_collection_title)
    val bodyText = marketingMaterialsManager.resolveText("PhoneNumberCollection.body", R.string.pnc_collection_body)
    val inputPlaceholder = marketingMaterialsManager.resolveText("PhoneNumberCollection.placeholderText", R.string.pnc_collection_placeholder)
    val buttonText = marketingMaterialsManager.resolveText("PhoneNumberCollection.buttonText", R.string.pnc_collection_button)
    val infoText = marketingMaterialsManager.resolveText("PhoneNumberCollection.infoLinkText", R.string.pnc_collection_info_link)

    /**
     * These actions reach the toolbar through configureToolbar.
     */
    val toolbarActions = ComposeUIToolbarActions(titleText = titleText, enableBack = true)

    /**
     * Null until defaultCountry first emits; while null, countryCode is empty and submit sends the
     * trimmed text without normalising.
     */
    private val country: StateFlow<Country?> = geoPhoneService.defaultCountry
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The dialling code of the device's country, e.g. "+44".
     */
    val countryCode: StateFlow<String> = country
        .map { it?.countryCodeWithIDDCode().orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Raw text as typed, including spaces and symbols; enableSubmit counts only its digits.
     */
    private val _inputNumber = MutableStateFlow("")
    val inputNumber: StateFlow<String> = _inputNumber

    /**
     * The profile's mobile number, when it has one, fills the empty input.
     */
    init {
        launchWithErrorHandling {
            // The collection keeps running, so a later mobile value fills the input too if the
            // input is empty at that moment; non-empty input is never replaced.
            profileManager.mobileNumber.collect { mobile ->
                if (!mobile.isNullOrBlank() && _inputNumber.value.isEmpty()) _inputNumber.value = mobile
            }
        }
    }

    /**
     * False while loading, otherwise true from MIN_NUMBER_DIGITS digits on. For example, "+44
     * 12-34" strips to 441234, six digits, so submit is enabled, while "(12) 345" has only five.
     */
    val enableSubmit: StateFlow<Boolean> = combine(loading, inputNumber) { isLoading, number ->
        !isLoading && number.stripNonDigits().length >= MIN_NUMBER_DIGITS
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Suspends as long as send does, so it must be called from a coroutine.
     */
    suspend fun configureToolbar(actions: ComposeUIToolbarActions) {
        composeUIToolbarUpdater.actions.send(actions)
    }

    fun onInputChanged(input: String) {
        // No filtering here; onSubmitClick does not check the input, and enableSubmit is what
        // gates it.
        _inputNumber.value = input
    }

    fun onInfoClick() {
        // Opens the explanation dialog and leaves the input state untouched.
        navigator.navigateTo(PNCInfoDialogRoute())
    }

    /**
     * The number is sent in international form, in the device's country unless the user typed a
     * dialling code.
     */
    fun onSubmitClick() {
        // The input is read at click time, before the coroutine starts.
        val typed = _inputNumber.value.trim()
        // Without a known country, the trimmed text goes on as typed; otherwise
        // normalizePhoneNumber is asked to include the dialling code.
        val number = country.value?.let { typed.normalizePhoneNumber(it, withIDDCode = true) } ?: typed
        startLoading()
        resetError()
        launchWithErrorHandling {
            // Only digits are sent: a number normalised to "+44 123456" goes out as "44123456".
            requestPNCVerificationUseCase(number.stripNonDigits())
                .catch { emit(it.asApiV3ErrorDomain()) }
                .collect {
                    // The catch above turns an exception from the request flow into a result
                    // handled here. An exception thrown inside this block is not caught by it.
                    when (it) {
                        is CommonResult.Success -> {
                            postSuccess(Unit)
                            // The route receives the number before stripping, and
                            // PNCVerificationRoute Uri-encodes it into the path.
                            navigator.navigateTo(PNCVerificationRoute(number))
                        }
                        is CommonResult.Error -> postError(serverErrorCodeMapper.getTextToDisplayByV3(it))
                    }
                    // Reached after each result, so both success and failure end loading.
                    stopLoading()
                }
        }
    }

    companion object {
        /**
         * Counts digits after stripNonDigits, so dialling code digits the user types count too.
         */
        const val MIN_NUMBER_DIGITS = 6
    }
}
