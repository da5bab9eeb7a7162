package com.talvario.drivewell.features.cmtmessaging.push.data.service.internal

import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.FCMPushMessageReaderService
import com.talvario.sdk.getRemoteAction
import com.google.firebase.messaging.RemoteMessage

internal class FCMPushMessageReaderServiceImpl : FCMPushMessageReaderService {

    companion object {
        private val TAG = FCMPushMessageReaderServiceImpl::class.simpleName
    }

    /**
     * A push counts as silent whenever the SDK finds a remote action in it; nothing else is
     * checked.
     */
    override fun isSilentPush(message: RemoteMessage): Boolean {
        return getRemoteAction(message) != null
    }
}
