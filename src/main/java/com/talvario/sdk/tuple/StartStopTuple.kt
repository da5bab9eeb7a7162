/*
 * Each factory method picks the method, the level and the few fields its kind of start or stop
 * needs. Every other field keeps its default, and ts is taken from Clock.now() when the tuple is
 * built. driveId, count and batteryDrainRate are var, so they can be set after construction. Being
 * Parcelable lets a tuple travel inside an intent.
 */
package com.talvario.sdk.tuple

import android.os.Parcelable
import com.talvario.sdk.Clock
import com.talvario.sdk.internal.types.PhoneOnlyStartReason
import com.talvario.sdk.internal.types.PhoneOnlyStopReason
import com.talvario.sdk.types.DriveStartStopMethod
import com.talvario.sdk.types.RecordingLevel
import kotlinx.parcelize.Parcelize

/**
 * The start or stop of a trip: HIGH starts recording, LOW stops it. Travels in the
 * START_STOP_CHANGE intents and is recorded in the trip data.
 */
@Parcelize
class StartStopTuple(
    val method: DriveStartStopMethod,
    val level: RecordingLevel,
    var driveId: String? = null,
    val trigger: String? = null,
    val isPhantom: Boolean = false,
    val noLo: Boolean? = null,
    val cannedTripIdentifier: String? = null,
    var count: Int = 0,
    var batteryDrainRate: Double? = null,
    val ts: Long = Clock.now(),
) : WritableTuple("start_stop"), Parcelable {

    /**
     * Leaves out driveId, cannedTripIdentifier, batteryDrainRate and ts.
     */
    override fun toString(): String =
        "StartStopTuple[$level $method trigger=$trigger phantom=$isPhantom noLo=$noLo count=$count]"

    companion object {
        /**
         * trigger is the name of the reason constant, and noLo becomes non-null here.
         */
        @JvmStatic
        fun getAutomaticStart(noLo: Boolean, reason: PhoneOnlyStartReason): StartStopTuple =
            StartStopTuple(DriveStartStopMethod.AUTOMATIC, RecordingLevel.HIGH, trigger = reason.name, noLo = noLo)

        /**
         * A null reason leaves trigger null.
         */
        @JvmStatic
        fun getAutomaticStop(isPhantom: Boolean, noLo: Boolean, reason: PhoneOnlyStopReason?): StartStopTuple =
            StartStopTuple(DriveStartStopMethod.AUTOMATIC, RecordingLevel.LOW, trigger = reason?.name, isPhantom = isPhantom, noLo = noLo)

        /**
         * Only method and level are set; trigger and noLo stay null and isPhantom stays false.
         */
        @JvmStatic
        fun getStop(method: DriveStartStopMethod): StartStopTuple = StartStopTuple(method, RecordingLevel.LOW)

        @JvmStatic
        fun getTagStart(trigger: String?): StartStopTuple =
            StartStopTuple(DriveStartStopMethod.TAG, RecordingLevel.HIGH, trigger = trigger)

        @JvmStatic
        fun getTagStop(isPhantom: Boolean): StartStopTuple =
            StartStopTuple(DriveStartStopMethod.TAG, RecordingLevel.LOW, isPhantom = isPhantom)

        /** An external trip start; a given drive id becomes the trip's id. */
        @JvmStatic
        fun getExternalTripStart(driveId: String?): StartStopTuple =
            StartStopTuple(DriveStartStopMethod.MANUAL, RecordingLevel.HIGH, driveId = driveId)

        /**
         * Like getAutomaticStart, but the trigger comes as a free string and noLo stays null.
         */
        @JvmStatic
        fun getUddStart(trigger: String): StartStopTuple =
            StartStopTuple(DriveStartStopMethod.AUTOMATIC, RecordingLevel.HIGH, trigger = trigger)

        /**
         * Same method and level as getAutomaticStop, with a free-string trigger and noLo left
         * null.
         */
        @JvmStatic
        fun getUddStop(trigger: String, isPhantom: Boolean): StartStopTuple =
            StartStopTuple(DriveStartStopMethod.AUTOMATIC, RecordingLevel.LOW, trigger = trigger, isPhantom = isPhantom)
    }
}
