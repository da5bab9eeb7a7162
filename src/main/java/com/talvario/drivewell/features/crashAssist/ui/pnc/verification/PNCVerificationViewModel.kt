/*
 * Drives a screen where the user enters a verification code sent by SMS to a phone number taken
 * from saved state. The base class's loading state gates editing, resending and submitting, and
 * submitting also needs the code length to equal the configured maximum. An SMS listener started
 * in init fills in the code automatically once a pin can be extracted from a message. Resend and
 * verify each collect a use case flow, turn thrown errors into error results, post success or
 * mapped error text, and then stop loading. Only a successful verification navigates to the
 * success dialog.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.data.service.ServerErrorCodeMapper
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.ui.BaseScreenViewModel
import com.talvario.drivewell.common.util.asApiV3ErrorDomain
import com.talvario.drivewell.common.util.getTextToDisplayByV3
import com.talvario.drivewell.common.util.resolveText
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.di.qualifier.CAServerErrorCodeMapperQ
import com.talvario.drivewell.features.crashAssist.domain.PNCVerificationUseCase
import com.talvario.drivewell.features.crashAssist.domain.RequestPNCVerificationUseCase
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success.PNCVerificationSuccessDialogRoute
import com.talvario.drivewell.features.sms.data.service.DWSmsRetriever
import com.talvario.drivewell.features.sms.data.service.SMSPinRetriever
import com.talvario.drivewell.features.sms.di.qualifier.PNCVerificationSMSPinRetrieverQ
import com.talvario.drivewell.types.AppAnalyticsScreenDw
import com.talvario.drivewell.util.stripNonDigits
import com.talvario.sdk.CLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * This view model controls the PNCVerification screen logic - like sending and resending PNC verification pin
 * processing code entered by the user and communicating back the result
 */
class PNCVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    private val pncVerificationUseCase: PNCVerificationUseCase,
    private val requestPNCVerificationUseCase: RequestPNCVerificationUseCase,
    @CAServerErrorCodeMapperQ private val serverErrorCodeMapper: ServerErrorCodeMapper,
    private val smsRetriever: DWSmsRetriever,
    @PNCVerificationSMSPinRetrieverQ private val smsPinRetriever: SMSPinRetriever,
    crashAssistConfigProvider: ConfigProvider<CrashAssistConfig>,
    marketingMaterialsManager: MarketingMaterialsManager,
    analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper
) : BaseScreenViewModel(
    savedStateHandle = savedStateHandle,
    analyticsScreen = AppAnalyticsScreenDw.MOBILE_VERIFICATION,
    analyticsLoggerComposeHelper = analyticsLoggerComposeHelper
) {

    /**
     * The number is kept as stored, defaulting to empty; non-digits are stripped only when it is
     * passed to the use cases.
     */
    private val mobileNumber = savedStateHandle.getStateFlow(key = "PNC_MOBILE_ARG_KEY", "")
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The resolved template gets the current number as its format argument and is re-formatted
     * whenever the number changes.
     */
    val bodyText = mobileNumber.map {
        String.format(
            marketingMaterialsManager.resolveText(
                "PhoneNumberCollection.enterCode.body.android",
                R.string.md_pnc_popup_enter_verification_code_description_android
            ),
            it
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    private val _inputCode = MutableStateFlow("")
    val inputCode: StateFlow<String> = _inputCode

    /**
     * This holds null when the config has no phoneNumberCollection or no maxCodeLength, and a
     * String length never equals null, so submit stays disabled. The Int.MAX_VALUE start value
     * likewise blocks submit until the config emits.
     */
    val inputCodeMaxLength = crashAssistConfigProvider.config
        .map { it.phoneNumberCollection?.maxCodeLength }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Int.MAX_VALUE
        )

    /**
     * This and the other static texts are resolved once, when the view model is constructed, and
     * are not observed afterwards.
     */
    val inputPlaceholder = marketingMaterialsManager.resolveText(
        key = "PhoneNumberCollection.enterCode.placeholderText",
        defaultResId = R.string.md_pnc_popup_enter_verification_code_placeholder_text
    )

    val footNoteText = marketingMaterialsManager.resolveText(
        key = "PhoneNumberCollection.enterCode.footnote.android",
        defaultResId = R.string.md_pnc_popup_enter_verification_code_footnote_text_android
    )

    val buttonText = marketingMaterialsManager.resolveText(
        key = "PhoneNumberCollection.enterCode.buttonText",
        defaultResId = R.string.md_pnc_popup_enter_verification_code_button_text
    )

    /**
     * Code editing is disabled while any request is loading.
     */
    val enableEditPin = loading.map { !it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * This has the same source as enableEditPin but is private; resendVerificationPin reads its
     * current value synchronously as a guard.
     */
    private val enableResendPin = loading.map { !it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Submit needs an exact length match: with a max of 6, "12345" and "1234567" give false, while
     * "123456" gives true when nothing is loading.
     */
    val enableNumberSubmit = combine(
        loading,
        inputCode,
        inputCodeMaxLength
    ) { isLoading, CRinputText, inputMax ->
        !isLoading && CRinputText.length == inputMax
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The message observer is launched first, and then SMS retrieval is started.
     */
    init {
        this.observeOnSMS()
        smsRetriever.startRetrievingSms()
    }

    private fun observeOnSMS() {
        launchWithErrorHandling {
            // Each message from the retriever is checked. Null messages and messages with no
            // extractable pin are skipped.
            for (smsMessage in smsRetriever.getSmsMessage()) {
                if (smsMessage != null) {
                    val smsPin = smsPinRetriever.retrievePinFromSms(smsMessage)
                    if (smsPin != null) {
                        // We have the pin, update the view and stop retrieving messages
                        setInputCode(smsPin)
                        // Retrieval stops after the first pin, and a successful resend restarts
                        // it. The code written here replaces whatever the user had typed.
                        smsRetriever.stopRetrievingSms()
                    }
                }
            }
        }
    }

    private fun setInputCode(code: String) {
        _inputCode.value = code
    }

    /**
     * Input is stored as given, with no trimming or length check; the length rule is applied only
     * through enableNumberSubmit.
     */
    fun onInputChanged(input: String) {
        setInputCode(input)
    }

    fun resendVerificationPin() {

        // A resend requested while a request is loading is logged and dropped.
        if (!enableResendPin.value) {
            CLog.w(tag, "Please wait before trying resend!")
            return
        }

        startLoading()
        resetError()

        // Errors thrown by the flow are re-emitted as error results, so the when branches below
        // handle both failure paths.
        launchWithErrorHandling {
            requestPNCVerificationUseCase(mobileNumber.value.stripNonDigits())
                .catch { emit(it.asApiV3ErrorDomain()) }
                .collect {
                    when (it) {
                        is CommonResult.Success -> {
                            // Listening is restarted because the observer stops retrieval after an
                            // earlier pin was found.
                            smsRetriever.startRetrievingSms()
                            postSuccess(Unit)
                        }
                        is CommonResult.Error -> {
                            postError(serverErrorCodeMapper.getTextToDisplayByV3(it))
                        }
                    }
                    // Loading stops after every emitted result, whether it is a success or an
                    // error.
                    stopLoading()
                }
        }
    }

    fun verifyMobileNumber() {
        startLoading()
        resetError()
        // The stripped number and the code exactly as entered are sent to the verification use
        // case.
        launchWithErrorHandling {
            pncVerificationUseCase(mobileNumber.value.stripNonDigits(), inputCode.value)
                .catch { emit(it.asApiV3ErrorDomain()) }
                .collect {
                    when (it) {
                        is CommonResult.Success -> {
                            postSuccess(Unit)
                            // Navigation happens only on success, after the success is posted; on
                            // error the user stays on this screen with the mapped error text.
                            navigator.navigateTo(PNCVerificationSuccessDialogRoute())
                        }
                        is CommonResult.Error -> {
                            postError(
                                serverErrorCodeMapper.getTextToDisplayByV3(it)
                            )
                        }
                    }
                    // Loading is cleared after each result, which re-enables editing, resending
                    // and, if the length still matches, submitting.
                    stopLoading()
                }
        }
    }
}
