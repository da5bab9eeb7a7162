/*
 * kotlinx-serialized body that carries the phone number to be verified.
 */
package com.talvario.drivewell.features.crashAssist.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestPNCVerificationBody(
    @SerialName("phone_number")
    val phoneNumber: String,
)
