package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * Indicates that data for the specified [packageName] has been cleared.
 *
 * @property packageName package name of the app for which data was cleared, or null.
 */
@JsonExposed
data class DataClearedEvent(override val time: DdTime, val packageName: String?) : Event()
