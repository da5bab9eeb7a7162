/*
 * Serializable message type and command fields, both defaulting to null when absent.
 */
package com.talvario.drivewell.features.cmtmessaging.push.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * These are read from the JSON keys message_type and cmt_command.
 */
@Serializable
data class PushMessageData(@SerialName("message_type") val messageType: String? = null,
                           @SerialName("cmt_command") val cmtCommand: String? = null)
