/*
 * Models the commands as a closed hierarchy split into Start and Stop kinds, each case carrying
 * the data that triggered it. Because every level is sealed, a when over TelematicsCommand, Start
 * or Stop can cover all cases without an else branch.
 */
package com.talvario.sdk

import com.talvario.sdk.bluetooth.BtScanVersion
import com.talvario.sdk.internal.types.PhoneOnlyStartReason
import com.talvario.sdk.internal.types.PhoneOnlyStopReason

sealed class TelematicsCommand {

    sealed class Start : TelematicsCommand() {
        /**
         * isNolo is nullable here, unlike in AutomaticStop, so handlers must decide what an
         * unknown value means.
         */
        data class AutomaticTripDetected(
            val belief: DetectorBelief,
            val reason: PhoneOnlyStartReason,
            val isNolo: Boolean?
        ) : Start()

        data class ExternalStart(
            val driveId: String?,
            val tagStatus: String?
        ) : Start()

        data class TagDetected(
            val mac: String,
            val scanVersion: BtScanVersion
        ) : Start()

        data class UddStart(
            val trigger: String
        ) : Start()

        data class TagTripStart(
            val btScanVersion: BtScanVersion?,
            val tagStatus: String
        ) : Start()

        /**
         * This stays a Start command even when isConnected is false.
         */
        data class TagConnectionChanged(
            val isConnected: Boolean,
            val mac: String
        ) : Start()
    }

    sealed class Stop : TelematicsCommand() {
        data class AutomaticStop(
            val reason: PhoneOnlyStopReason,
            val isPhantom: Boolean,
            val isNolo: Boolean
        ) : Stop()

        data class UddStop(
            val trigger: String,
            val isPhantom: Boolean
        ) : Stop()

        data class TagStop(
            val isPhantom: Boolean
        ) : Stop()

        /**
         * The data object cases carry no payload, so each is a single instance that can be matched
         * with is or ==.
         */
        data object StandbyStop : Stop()

        data object ExternalStop : Stop()
    }
}
