/*
 * Turns a forwarded Bluetooth connection-state intent into a BluetoothConnectionOsEvent and pushes
 * it to the bootstrapper event sink when the device looks like a car audio unit. onReceive takes
 * the time first and checks the Bluetooth permission for the OS level. doReceive then reads the
 * state and device extras and applies the filters, and any missing field ends the call without
 * output. Accepted events also go to the debug info sink.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.EXTRA_DEVICE
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothProfile.EXTRA_STATE
import android.content.Intent
import android.os.Parcelable
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrapperModule
import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothConnectionOsEvent
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider

internal class BluetoothReceiverImpl(
    private val timeProvider: TimeProvider,
    @BootstrapperModule.Bootstrapper private val eventSink: EventSink,
    private val buildVersion: BuildVersion,
    private val permissionChecker: PermissionChecker,
    private val debugInfoSink: DebugInfoSink,
) : BluetoothReceiver {

    private val log = logger("DD.BluetoothReceiver")

    @SuppressLint("MissingPermission") /* already checked permission in caller context */
    private fun doReceive(intent: Intent, time: DdTime) {
        val action = intent.action ?: return

        val state = intent.getIntExtra(EXTRA_STATE, -1)

        // Only connected and disconnected pass, so intermediate states such as connecting are
        // dropped. The -1 default marks an absent extra.
        if (state == -1 || !EXPECTED_CONNECTION_STATES.contains(state)) {
            return
        }

        val device = intent.getParcelableExtra<BluetoothDevice>(EXTRA_DEVICE, buildVersion)

        if (device == null) {
            return
        }

        // The address is lowercased so the same device always yields one string form, whatever
        // case the OS reports.
        val event = BluetoothConnectionOsEvent(time, action, state, device.bondState, device.bluetoothClass.deviceClass, device.address.lowercase())

        log.d("Bluetooth connection state change", mapOf(
            "deviceClass" to event.deviceClass.toString(),
            "bondState" to "$${event.bondState}",
            "state" to state.toString(),
        ))

        // Only car-audio or handsfree class devices that are bonding or bonded are forwarded. For
        // example, a bonded headphone-class device is logged above but never pushed.
        if(POSSIBLE_CAR_DEVICE_CLASSES.contains(event.deviceClass) && APPROVED_BOND_STATES.contains(event.bondState)) {
            debugInfoSink.pushEvent(BluetoothConnectionOsEventDebugKt.getDebug(event))
            eventSink.push(event)
        }
    }

    override fun onReceive(intent: Intent?) {
        // The time is read before the null and permission checks, so the event carries the moment
        // the broadcast arrived.
        val time = timeProvider.now()
        if (intent == null) return

        val requier = requiredPermissions().associateWith { permissionChecker.hasPermission(it) }
        // require throws IllegalArgumentException when any permission is missing, after logging
        // each permission's result, so doReceive never runs without the permission.
        require(requier.values.all { it }) {
            log.e("Missing required permissions", requier.mapValues { it.toString() })
            "Missing required permissions"
        }
        doReceive(intent, time)
    }

    /**
     * API 31 and newer need BLUETOOTH_CONNECT to read device details, while older levels use the
     * legacy BLUETOOTH permission.
     */
    private fun requiredPermissions(): List<String> =
        if (buildVersion.isAndroid31OrNewer()) {
            listOf(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.BLUETOOTH)
        }

    private companion object {
        val EXPECTED_CONNECTION_STATES = listOf(BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_DISCONNECTED)
        val APPROVED_BOND_STATES = listOf(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED)
        val POSSIBLE_CAR_DEVICE_CLASSES = listOf(BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO, BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE)

        /**
         * The typed getParcelableExtra overload is used only from API 33. Older levels fall back
         * to the deprecated untyped call.
         */
        private inline fun <reified T : Parcelable> Intent.getParcelableExtra(name: String, buildVersion: BuildVersion): T? =
            if (buildVersion.isAndroid33OrNewer()) {
                getParcelableExtra(name, T::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra(name)
            }
    }
}
