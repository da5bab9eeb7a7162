package com.talvario.drivewell.features.sms.data.service

import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.util.resolveTextOrDefault

/**
 * Finds the phone number verification code: the first run of digits the marketing material's
 * pattern matches, by default one of 4 to 8 digits.
 */
class PNCVerificationSMSPinRetriever(
    private val marketingMaterialsManager: MarketingMaterialsManager,
) : SMSPinRetriever {

    companion object {
        const val PIN_PATTERN_KEY = "PhoneNumberCollection.sms.pinPattern"
        const val DEFAULT_PIN_PATTERN = "\\b(\\d{4,8})\\b"
    }

    override fun retrievePinFromSms(sms: String): String? {
        val pattern = marketingMaterialsManager.resolveTextOrDefault(PIN_PATTERN_KEY, DEFAULT_PIN_PATTERN)
        val match = Regex(pattern).find(sms) ?: return null
        return match.groupValues.getOrNull(1) ?: match.value
    }
}
