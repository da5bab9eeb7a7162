/*
 * Converts a Bluetooth connection OS event into a diagnostic event, turning its integer constants
 * into readable names and replacing the MAC address with a hash.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.BluetoothDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothConnectionOsEvent
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Only the named constants are mapped; any other value, such as a connecting state, keeps its
 * number after an unexpected: prefix.
 */
private fun getConnectionStateName(connectionState: Int) = when (connectionState) {
    BluetoothProfile.STATE_DISCONNECTED -> "disconnected"
    BluetoothProfile.STATE_CONNECTED -> "connected"
    else -> "unexpected:$connectionState"
}

private fun getDeviceClassName(deviceClass: Int) = when (deviceClass) {
    BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO -> "AUDIO_VIDEO_CAR_AUDIO"
    BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE -> "AUDIO_VIDEO_HANDSFREE"
    else -> "unexpected:$deviceClass"
}

private fun getBondStateName(bondState: Int) = when (bondState) {
    BluetoothDevice.BOND_BONDED -> "BOND_BONDED"
    BluetoothDevice.BOND_BONDING -> "BOND_BONDING"
    else -> "unexpected:$bondState"
}

/**
 * Hashes the UTF-8 bytes with SHA-256 and prints each byte as two uppercase hex digits in US
 * locale, so a negative byte like -1 becomes FF and the result is 64 characters; if SHA-256 is
 * unavailable the fixed text no_algo is returned.
 */
private fun hashed(input: String): String {
    val algo = "SHA-256"
    return try {
        MessageDigest.getInstance(algo)
            .digest(input.toByteArray())
            .joinToString("") { "%02X".format(Locale.US, it) }
    } catch (e: NoSuchAlgorithmException) {
        "no_algo"
    }
}

fun BluetoothConnectionOsEvent.toDiagnostic(ageFormatter: AgeFormatter): BluetoothDiagnosticEvent {
    return BluetoothDiagnosticEvent(
        time.systemMillis,
        ageFormatter.prettyAgeFromDdTime(time),
        getConnectionStateName(connectionState),
        getDeviceClassName(deviceClass),
        getBondStateName(bondState),
        connectionAction,
        hashed(macAddress)
    )
}
