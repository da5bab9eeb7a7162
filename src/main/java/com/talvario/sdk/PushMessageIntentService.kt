/*
 * Handles incoming Firebase push messages for the SDK. Each message is first offered to the remote
 * action dispatcher as a command. Only if no action is found, or the dispatcher declines it, is
 * the message parsed into a PushMessage. Recognised pushes get a notification ID from their
 * collapse key or target view, are recorded as received through the same dispatcher, and are then
 * posted by the NotificationHelper that each concrete subclass supplies. A push with no known
 * collapse key, no target view and no custom text is logged and dropped.
 */
package com.talvario.sdk

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

abstract class PushMessageIntentService : FirebaseMessagingService() {

    /**
     * Lazy so that applicationContext is read only once the service is running; one dispatcher
     * serves both command handling and the received-event record.
     */
    private val remoteActionDispatcher: RemoteActionDispatcher by lazy {
        RemoteActionDispatcher.get(DefaultCoreEnv(applicationContext))
    }

    abstract fun getNotificationHelper(context: Context): NotificationHelper

    /**
     * Subclasses can remap the target view here; the result replaces the message's own value
     * before the message is classified.
     */
    open fun getTargetView(targetView: String?): String? = targetView

    fun onCmtMessageReceived(
        pushMessage: PushMessage,
        data: Map<String, String>?,
        collapseKey: String?,
    ) {
        var msg = pushMessage.copy(targetView = getTargetView(pushMessage.targetView))
        CLog.v(
            TAG, "targetView=${msg.targetView} targetUrl=${msg.targetUrl} customText=${msg.customText}"
        )
        // Branch order matters: collapse keys are tested before the target view, so a NEW_RESULTS
        // push whose target view is ACHIEVEMENTS gets 45015, not 45016.
        when {
            collapseKey == PUSH_MESSAGE_NEW_FRIEND_REQUEST ->
                // this is a request, a friend wants to add this main user
				msg.noteId = 45012
            collapseKey == PUSH_MESSAGE_NEW_FRIENDS ->
                // acceptance/denial of a pending request
				msg.noteId = 45014
            collapseKey == PUSH_MESSAGE_NEW_RESULTS -> {
                // the updated scores are available
				msg.noteId = 45015
                FetchNewResultsWorker.schedule(this)
            }
            msg.targetView == "ACHIEVEMENTS" -> // view new badge achievements
				msg.noteId = 45016
            // Keeps whatever note ID the parsed message already carries.
            msg.targetView != null || msg.customText != null -> {
                // posted by the notification helper below
            }
            else -> {
                CLog.w(
                    TAG,
                    "Received a push with content that this app does not know how to handle:targetView=${msg.targetView}" +
                            " targetUrl=${msg.targetUrl} customText=${msg.customText}"
                )
                // Returning here skips both the received-event record and the notification.
                return
            }
        }
        CLog.v(TAG, "msg=$msg")
        // record that the notification was received
        remoteActionDispatcher.processAction(
            RemoteAction.make(
                "record_notification_received_event",
                data
            )
        )
        getNotificationHelper(this).postNotification(msg, null)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        CLog.i(TAG, "Received new push notification message: collapse key: ${message.collapseKey}, data: ${message.data}");
        // True means the dispatcher handled the push as a command, so no notification is built.
        if (processCmtActionFromMessage(message))
            return

        val env = DefaultCoreEnv(applicationContext)
        val deviceId = env.configuration.deviceID
        val userId = env.userManager.userID
        // Null means the message could not be turned into a PushMessage, and it is then only
        // logged.
        val cmtMessage: PushMessage? = PushMessage.newInstance(message, deviceId, userId)
		if (cmtMessage != null) {
            for (key in message.data.keys) {
                CLog.v(TAG, "$key -> ${message.data[key]}");
            }
            onCmtMessageReceived(cmtMessage, message.data, message.collapseKey)
        } else
            CLog.w(
                TAG,
                "unexpected message: collapseKey=${null} targetView=${null}" +
                        "customText=${null} message=${message}"
            )
    }

    /**
     * True only when the message yields an action and the dispatcher reports that it handled it.
     */
    fun processCmtActionFromMessage(message: RemoteMessage): Boolean {
        val action = getRemoteAction(message)
        return if (action != null) {
            // Return result of the action. Action is considered processed only if the dispatcher considers it.
            remoteActionDispatcher.processAction(action)
        } else {
            // No action.
            false
        }
    }

    companion object {
        const val TAG = "PushMessageIntentService"

        const val COMMAND_NAME_KEY = "name"
        const val DATA_KEY = "cmt_command"

        const val PUSH_UPLOAD_DEVICE_LOGS = "UPLOAD_DEVICE_LOGS"
        const val PUSH_UPLOAD_TICKS = "UPLOAD_TICKS"
        const val PUSH_ENABLE_FOREGROUND_SERVICE = "ENABLE_FOREGROUND_SERVICE"
        const val PUSH_MESSAGE_NEW_FRIENDS = "NEW_FRIENDS"
        const val PUSH_MESSAGE_NEW_FRIEND_REQUEST = "NEW_FRIEND_REQUESTS"
        const val PUSH_REQUEST_SCHEDULE = "REQUEST_SCHEDULE"
        const val PUSH_MESSAGE_REQUEST_LOCATION = "REQUEST_LOCATION"
        const val PUSH_MESSAGE_NEW_RESULTS = "NEW_RESULTS"

        const val JOB_DOWNLOAD_NEW_RESULTS = 6224021
        const val JOB_DOWNLOAD_TARGET_VIEW = 6224022
    }
}
