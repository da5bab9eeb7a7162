package com.talvario.sdk

import com.google.firebase.messaging.RemoteMessage

/**
 * A push of the back end as the app shows it: what to open (an app page, a friend, a URL), the
 * text, and the notification id it is posted under.
 */
data class PushMessage(
    @JvmField val targetView: String? = null,
    @JvmField val targetUrl: String? = null,
    @JvmField val targetFriendId: Int? = null,
    val customText: String? = null,
    val title: String? = null,
    val deviceId: String? = null,
    val userId: Long? = null,
) {
    /** The notification id; pushes of one kind share an id, so a newer one replaces the older. */
    var noteId: Int = DEFAULT_NOTE_ID

    companion object {
        const val DEFAULT_NOTE_ID = 45010

        /**
         * Reads the push's data: target_view, target_url, target_friend_id, custom_text, title.
         * Null when the push has no data at all.
         */
        @JvmStatic
        fun newInstance(message: RemoteMessage, deviceId: String?, userId: Long?): PushMessage? =
            fromData(message.data, deviceId, userId)

        @JvmStatic
        fun fromData(data: Map<String, String>?, deviceId: String?, userId: Long?): PushMessage? {
            if (data.isNullOrEmpty()) return null
            return PushMessage(
                targetView = data["target_view"]?.takeIf { it.isNotBlank() },
                targetUrl = data["target_url"]?.takeIf { it.isNotBlank() },
                targetFriendId = data["target_friend_id"]?.trim()?.toIntOrNull(),
                customText = data["custom_text"],
                title = data["title"],
                deviceId = deviceId,
                userId = userId,
            ).also { msg -> data["note_id"]?.toIntOrNull()?.let { msg.noteId = it } }
        }
    }
}
