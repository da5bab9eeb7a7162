/*
 * kotlinx-serialized body that sends a phone number together with its verification code.
 */
package com.talvario.drivewell.features.crashAssist.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PNCVerificationBody(
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("verification_code")
    val verificationCode: String,
)
