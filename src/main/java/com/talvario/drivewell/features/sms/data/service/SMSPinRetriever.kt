package com.talvario.drivewell.features.sms.data.service

interface SMSPinRetriever {
    /**
     * The code the SMS carries, or null when it carries none.
     */
    fun retrievePinFromSms(sms: String): String?
}
