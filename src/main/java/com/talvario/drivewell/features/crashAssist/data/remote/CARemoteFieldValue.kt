package com.talvario.drivewell.features.crashAssist.data.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only feedback goes over the wire, so customFeedback is null after decoding.
 */
@Serializable
data class CARemoteFieldValue(
    val feedback: List<String>,
    // Kept locally only; not part of the serialized form
    @Transient
    val customFeedback: String? = null
)
