package com.talvario.sdk

import android.content.Intent
import com.talvario.sdk.PushMessageIntentService.Companion.PUSH_ENABLE_FOREGROUND_SERVICE
import com.talvario.sdk.PushMessageIntentService.Companion.PUSH_MESSAGE_NEW_RESULTS
import com.talvario.sdk.PushMessageIntentService.Companion.PUSH_MESSAGE_REQUEST_LOCATION
import com.talvario.sdk.PushMessageIntentService.Companion.PUSH_REQUEST_SCHEDULE
import com.talvario.sdk.PushMessageIntentService.Companion.PUSH_UPLOAD_DEVICE_LOGS
import com.talvario.sdk.PushMessageIntentService.Companion.PUSH_UPLOAD_TICKS

/**
 * Carries out the back end's push commands. processAction() is true when the command was taken
 * (the push is then not shown); an unknown command is false, and the push is shown as a message.
 */
class RemoteActionDispatcher private constructor(private val env: CoreEnv) {

    fun processAction(action: RemoteAction): Boolean {
        CLog.i(TAG, "processAction $action")
        return when (action.name) {
            RECORD_NOTIFICATION_RECEIVED -> {
                val counter = env.sp.getInt(PREF_RECEIVED_COUNT, 0) + 1
                env.sp.edit().putInt(PREF_RECEIVED_COUNT, counter).apply()
                true
            }
            PUSH_MESSAGE_NEW_RESULTS -> {
                FetchNewResultsWorker.schedule(env.context)
                true
            }
            PUSH_UPLOAD_TICKS -> {
                TickUploader.get(env.context).requestUpload("push", null)
                true
            }
            PUSH_UPLOAD_DEVICE_LOGS, PUSH_REQUEST_SCHEDULE, PUSH_MESSAGE_REQUEST_LOCATION -> {
                // No part of the SDK or the engine takes these; they go out as a local broadcast.
                env.localBroadcastManager.sendBroadcast(
                    Intent(ACTION_REMOTE_COMMAND).putExtra(EXTRA_COMMAND, action.name)
                )
                true
            }
            PUSH_ENABLE_FOREGROUND_SERVICE -> {
                val enable = action.data["enabled"]?.toBooleanStrictOrNull() ?: true
                env.configuration.setRunningServiceInForegroundPreferred(enable)
                true
            }
            else -> false
        }
    }

    companion object {
        private const val TAG = "RemoteActionDispatcher"
        const val RECORD_NOTIFICATION_RECEIVED = "record_notification_received_event"
        const val PREF_RECEIVED_COUNT = "push_notifications_received"
        const val ACTION_REMOTE_COMMAND = "com.talvario.action.REMOTE_COMMAND"
        const val EXTRA_COMMAND = "com.talvario.extra.COMMAND"

        @JvmStatic
        fun get(env: CoreEnv): RemoteActionDispatcher = RemoteActionDispatcher(env)
    }
}
