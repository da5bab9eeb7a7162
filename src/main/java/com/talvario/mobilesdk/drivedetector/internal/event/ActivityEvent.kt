package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsActivityRecognitionResult
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/** Carries an activity recognition result reported by the OS. */
@JsonExposed
data class ActivityEvent(
    override val time: DdTime,
    val payload: OsActivityRecognitionResult) : Event()
