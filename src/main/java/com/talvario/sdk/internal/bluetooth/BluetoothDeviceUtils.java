/*
 * Static helpers over the Android Bluetooth API. One collects the lower-cased addresses of bonded
 * devices; the other tests whether a device's class code marks a vehicle audio device. Both turn a
 * SecurityException into an empty or negative result instead of passing it on.
 */
package com.talvario.sdk.internal.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptySet;

import app.sensor.Intrinsics;

public final class BluetoothDeviceUtils {
    /**
     * Eight characters is a three-octet prefix in colon form, e.g. "aa:bb:cc".
     */
    public static final int BLUETOOTH_MAC_PREFIX_LENGTH = 8;
    public static final BluetoothDeviceUtils INSTANCE = new BluetoothDeviceUtils();

    private BluetoothDeviceUtils() {
    }

    public static final Set<String> getPairedMacs(BluetoothAdapter bluetoothAdapter) {
        Intrinsics.checkNotNullParameter(bluetoothAdapter, "<this>");

        Set bondedDevices;
        try {
            bondedDevices = bluetoothAdapter.getBondedDevices();
            // Addresses go into a new set, so callers hold a snapshot that later bonding changes
            // do not alter.
            var normalizedMacs = new HashSet();
            Intrinsics.checkNotNull(bondedDevices);
            if (!bondedDevices.isEmpty()) {
                Iterator iterator = bondedDevices.iterator();
                while (iterator.hasNext()) {
                    BluetoothDevice nextDevice = (BluetoothDevice) iterator.next();
                    String macAddress = nextDevice.getAddress();
                    Intrinsics.checkNotNullExpressionValue(macAddress, "getAddress(...)");
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                    // Lower-casing with Locale.US matches the form create() looks up, so
                    // "AA:BB:CC:DD:EE:FF" and "aa:bb:cc:dd:ee:ff" count as one entry.
                    String normalizedMac = macAddress.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(normalizedMac, "toLowerCase(...)");
                    normalizedMacs.add(normalizedMac);
                }
            }
            bondedDevices = normalizedMacs;
        } catch (SecurityException exception) {
            // When the platform refuses access, the result is an empty set, so every device then
            // reads as unpaired.
            bondedDevices = EmptySet.INSTANCE;
        }
        return bondedDevices;
    }

    public static final boolean isKnownVehicleDeviceClass(BluetoothDevice bluetoothDevice) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "<this>");
        try {
            // getDeviceClass includes the major bits: 1056 = 0x400 + 0x20 and 1032 = 0x400 + 0x08,
            // both under AUDIO_VIDEO.
            // A class the platform cannot report (null) reads as "not a vehicle" too.
            BluetoothClass bluetoothClass = bluetoothDevice.getBluetoothClass();
            int deviceClass = bluetoothClass == null ? 0 : bluetoothClass.getDeviceClass();
            // car audio or hands-free audio/video device class
            return deviceClass == 1056 || deviceClass == 1032;
        } catch (SecurityException exception) {
            // A refused class query reads as not a vehicle, just like a null class.
            return false;
        }
    }
}
