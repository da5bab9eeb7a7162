package com.talvario.drivewell.features.cmtmessaging.push.data.service.api

import com.google.firebase.messaging.RemoteMessage

interface FCMPushMessageReaderService {
    /**
     * A silent push carries a command for the app and shows no notification.
     */
    fun isSilentPush(message: RemoteMessage): Boolean
}
