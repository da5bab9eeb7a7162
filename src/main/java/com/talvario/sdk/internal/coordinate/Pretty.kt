@file:JvmName("PrettyExt")

package com.talvario.sdk.internal.coordinate

// Kotlin forms of ImpactDetectionReasonKt.getPretty and RecordingTypeKt.getPretty.

val ImpactDetectionReason.pretty: String
    get() = ImpactDetectionReasonKt.getPretty(this)

val RecordingType.pretty: String
    get() = RecordingTypeKt.getPretty(this)
