/*
 * Maps an integer connection state to a BluetoothConnectionState through the
 * BluetoothConnectionStateKt helper.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth

internal fun Int.toConnectionState(): BluetoothConnectionState = BluetoothConnectionStateKt.toConnectionState(this)
