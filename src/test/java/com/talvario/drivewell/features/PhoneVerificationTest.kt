/*
 * Checks two phone-verification helpers against the app's marketing-materials store under
 * Robolectric. The first is the SMS PIN retriever, whose pattern can come from a stored material.
 * The second is the server error mapper, which turns back-end error responses into display text.
 * Both read the same store, so each test seeds it with update before calling them.
 */
package com.talvario.drivewell.features

import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.features.crashAssist.data.service.CAServerErrorCodeMapperImpl
import com.talvario.drivewell.features.sms.data.service.PNCVerificationSMSPinRetriever
import com.talvario.drivewell.types.MarketingMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The verification code is read out of the SMS that brings it; the back end's refusals are told apart. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {
    /**
     * The store is taken from the application, and the retriever below reads its pattern from this
     * same instance, so update calls here change what it matches.
     */
    private val materials = MarketingMaterialsManager.get(RuntimeEnvironment.getApplication())
    private val retriever = PNCVerificationSMSPinRetriever(materials)

    @Test
    fun theCodeIsTheRunOfDigitsThePatternAllows() {
        // With no materials, the six-digit run is taken, and the shorter runs 12 and 123 are
        // passed over.
        materials.update(emptyList())
        assertEquals("482913", retriever.retrievePinFromSms("Your code is 482913. Call 12 if lost."))
        assertNull(retriever.retrievePinFromSms("Call 123 for help"))

        // A stored pattern takes over: its group takes 123 from after the label, not the leading
        // 1234.
        materials.update(listOf(MarketingMaterial("PhoneNumberCollection.sms.pinPattern", text = "code: (\\d{3})")))
        assertEquals("123", retriever.retrievePinFromSms("1234 code: 123"))
    }

    @Test
    fun aRefusedCodeHasItsOwnTextAndAnyOtherCodeTheGeneralOne() {
        val context = RuntimeEnvironment.getApplication()
        materials.update(listOf(MarketingMaterial("DW.PNC.UnknownError", text = "Something went wrong")))
        val mapper = CAServerErrorCodeMapperImpl(context, materials)
        // Error code 111 gets the string resource, 500 gets the stored general text, and an ApiV1
        // response gets the empty string.
        assertEquals(context.getString(R.string.api_invalid_verification_code), mapper.getTextToDisplay(ServerErrorResponse.ApiV3(errorCode = 111)))
        assertEquals("Something went wrong", mapper.getTextToDisplay(ServerErrorResponse.ApiV3(errorCode = 500)))
        assertEquals("", mapper.getTextToDisplay(ServerErrorResponse.ApiV1(errorCode = "INTERNAL_ERROR")))
    }
}
