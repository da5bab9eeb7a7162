package com.talvario.drivewell.features.sms.data.service

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Listens for the SMS the app's verification code comes in, without the SMS permission.
 */
interface DWSmsRetriever {
    fun startRetrievingSms()

    fun stopRetrievingSms()

    /**
     * The text of each retrieved SMS; null for one that could not be read.
     */
    fun getSmsMessage(): ReceiveChannel<String?>
}
