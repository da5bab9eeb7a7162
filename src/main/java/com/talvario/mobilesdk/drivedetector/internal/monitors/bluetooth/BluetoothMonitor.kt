package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth

import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Monitors Bluetooth connections reported by the OS and exposes the latest one as a [BluetoothEvent].
 */
interface BluetoothMonitor {
    /**
     * Holds an unknown placeholder until the first OS Bluetooth event arrives.
     */
    val bluetoothConnection: StateFlow<BluetoothEvent>

    data class Config(
        val enabled: Boolean
    ) {
        companion object {
            /**
             * Enabled by default.
             */
            val DEFAULT = Config(
                enabled = true,
            )
        }
    }

    interface Factory {
        fun create(
            events: Flow<Any>,
            scope: CoroutineScope,
            config: Config,
        ): BluetoothMonitor
    }

}
