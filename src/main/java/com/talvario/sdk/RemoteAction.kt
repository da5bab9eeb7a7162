package com.talvario.sdk

import com.google.firebase.messaging.RemoteMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * A command the back end sends in a push (under PushMessageIntentService.DATA_KEY, as JSON with
 * the command's name under "name"), or one the SDK makes itself; the data are the push's data.
 */
class RemoteAction private constructor(
    val name: String,
    val data: Map<String, String>,
) {
    override fun toString(): String = "RemoteAction($name)"

    companion object {
        @JvmStatic
        fun make(name: String, data: Map<String, String>?): RemoteAction = RemoteAction(name, data.orEmpty())
    }
}

/** The command the push carries, or null if it carries none (or an unreadable one). */
fun getRemoteAction(message: RemoteMessage): RemoteAction? = getRemoteAction(message.data)

fun getRemoteAction(data: Map<String, String>?): RemoteAction? {
    val json = data?.get(PushMessageIntentService.DATA_KEY) ?: return null
    return try {
        val name = JSONObject(json).optString(PushMessageIntentService.COMMAND_NAME_KEY, "")
        if (name.isBlank()) null else RemoteAction.make(name, data)
    } catch (e: JSONException) {
        CLog.w("RemoteAction", "unreadable command $json")
        null
    }
}
