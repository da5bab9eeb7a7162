/*
 * Converts an Android BluetoothDevice and a profile number into a BluetoothDeviceTuple. Each MAC
 * is lower-cased once, and that form drives the paired check, the hashed identifier, the trailing
 * characters and the vehicle prefix check, so all of them agree whatever casing the platform
 * reports. The paired set is read from the adapter once at construction and reused by every create
 * call. Device names are hashed only when the internal configuration asks for it, and class and
 * profile numbers are mapped onto the tuple's enums with UNKNOWN as the fallback.
 */
package com.talvario.sdk.internal.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.tuple.BluetoothDeviceTuple;
import com.talvario.sdk.util.StringUtils;

import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;

import app.sensor.Intrinsics;

public final class BluetoothDeviceTupleFactoryImpl implements BluetoothDeviceTupleFactory {
    private final InternalConfiguration internalConfiguration;
    /**
     * Lower-cased addresses of devices bonded when this factory was built; devices bonded later
     * are not seen as paired by this instance.
     */
    private final Set<String> pairedMacs;
    private final VehicleMacAddressClassifier vehicleMacAddressClassifier;

    public BluetoothDeviceTupleFactoryImpl(InternalConfiguration internalConfiguration, VehicleMacAddressClassifier classifier, BluetoothAdapter bluetoothAdapter) {
        Intrinsics.checkNotNullParameter(internalConfiguration, "internalConfiguration");
        Intrinsics.checkNotNullParameter(classifier, "vehicleMacAddressClassifier");
        Intrinsics.checkNotNullParameter(bluetoothAdapter, "bluetoothAdapter");
        this.internalConfiguration = internalConfiguration;
        this.vehicleMacAddressClassifier = classifier;
        this.pairedMacs = BluetoothDeviceUtils.getPairedMacs(bluetoothAdapter);
    }

    @Override // com.talvario.sdk.internal.bluetooth.BluetoothDeviceTupleFactory
    @SuppressLint({"MissingPermission"})
    public BluetoothDeviceTuple create(BluetoothDevice bluetoothDevice, int profile) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");

        String macAddress = bluetoothDevice.getAddress();
        Intrinsics.checkNotNullExpressionValue(macAddress, "getAddress(...)");

        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        // Locale.US keeps lower-casing fixed whatever the device locale, matching the form stored
        // in pairedMacs.
        String normalizedMac = macAddress.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(normalizedMac, "toLowerCase(...)");

        BluetoothClass btClass = bluetoothDevice.getBluetoothClass();

        BluetoothDeviceTuple.DeviceClass deviceClass = btClass == null
                ? BluetoothDeviceTuple.DeviceClass.UNKNOWN
                : toDeviceClass(btClass.getMajorDeviceClass());

        // With no class, the minor slot gets the uncategorized major constant. Otherwise it gets
        // getDeviceClass(), which still carries the major bits, e.g. 1056 for a class under 1024.
        int minor = btClass == null ? BluetoothClass.Device.Major.UNCATEGORIZED : btClass.getDeviceClass();
        // The set lookup is exact, so it relies on both sides using the same lower-case form.
        boolean isPaired = this.pairedMacs.contains(normalizedMac);

        String macSha256 = shortenedHash(normalizedMac);
        String name = deviceDisplayName(bluetoothDevice);
        BluetoothDeviceTuple.BtProfile btProfile = toBtProfile(profile);

        // getAlias exists only from API 30, so older devices report an empty alias.
        String alias = "";
        if (Build.VERSION.SDK_INT >= 30) {
            alias = bluetoothDevice.getAlias();
        }

        // Keeps the last eight characters, e.g. "dd:ee:ff" from "aa:bb:cc:dd:ee:ff".
        String oui = StringsKt.takeLast(normalizedMac, 8);

        boolean isKnownVehicleDeviceClass =
                BluetoothDeviceUtils.isKnownVehicleDeviceClass(bluetoothDevice);

        boolean isKnownVehicleMac =
                this.vehicleMacAddressClassifier.isKnownVehicleMacAddress(normalizedMac);

        return new BluetoothDeviceTuple(
                deviceClass,
                minor,
                isPaired,
                macSha256,
                name,
                btProfile,
                alias,
                oui,
                isKnownVehicleDeviceClass,
                isKnownVehicleMac
        );
    }

    /**
     * Maps the major class number onto the enum; any value not listed becomes UNKNOWN.
     */
    private final BluetoothDeviceTuple.DeviceClass toDeviceClass(int major) {
        switch (major) {
            case 0 -> {
                return BluetoothDeviceTuple.DeviceClass.MISC;
            }
            case 256 -> {
                return BluetoothDeviceTuple.DeviceClass.COMPUTER;
            }
            case 512 -> {
                return BluetoothDeviceTuple.DeviceClass.PHONE;
            }
            case 768 -> {
                return BluetoothDeviceTuple.DeviceClass.NETWORKING;
            }
            case 1024 -> {
                return BluetoothDeviceTuple.DeviceClass.AUDIO_VIDEO;
            }
            case 1280 -> {
                return BluetoothDeviceTuple.DeviceClass.PERIPHERAL;
            }
            case 1536 -> {
                return BluetoothDeviceTuple.DeviceClass.IMAGING;
            }
            case 1792 -> {
                return BluetoothDeviceTuple.DeviceClass.WEARABLE;
            }
            case 2048 -> {
                return BluetoothDeviceTuple.DeviceClass.TOY;
            }
            case 2304 -> {
                return BluetoothDeviceTuple.DeviceClass.HEALTH;
            }
            case 7936 -> {
                return BluetoothDeviceTuple.DeviceClass.UNCATEGORIZED;
            }
            default -> {
                return BluetoothDeviceTuple.DeviceClass.UNKNOWN;
            }
        }
    }

    /**
     * Unlisted profile numbers become UNKNOWN, so an unexpected profile never throws.
     */
    private final BluetoothDeviceTuple.BtProfile toBtProfile(int i) {
        switch (i) {
            case 1 -> {
                return BluetoothDeviceTuple.BtProfile.HEADSET;
            }
            case 2 -> {
                return BluetoothDeviceTuple.BtProfile.A2DP;
            }
            case 3 -> {
                return BluetoothDeviceTuple.BtProfile.HEALTH;
            }
            case 7 -> {
                return BluetoothDeviceTuple.BtProfile.GATT;
            }
            case 8 -> {
                return BluetoothDeviceTuple.BtProfile.GATT_SERVER;
            }
            case 10 -> {
                return BluetoothDeviceTuple.BtProfile.SAP;
            }
            case 19 -> {
                return BluetoothDeviceTuple.BtProfile.HID_DEVICE;
            }
            case 21 -> {
                return BluetoothDeviceTuple.BtProfile.HEARING_AID;
            }
            case 22 -> {
                return BluetoothDeviceTuple.BtProfile.LE_AUDIO;
            }
            case 28 -> {
                return BluetoothDeviceTuple.BtProfile.HAP_CLIENT;
            }
            default -> {
                return BluetoothDeviceTuple.BtProfile.UNKNOWN;
            }
        }
    }

    /**
     * A null name stays null. A present name is replaced by its shortened hash when the
     * configuration hashes names.
     */
    private final String deviceDisplayName(BluetoothDevice bluetoothDevice) {
        String name = bluetoothDevice.getName();
        if (name != null && this.internalConfiguration.isBluetoothDeviceNameHashed()) {
            return shortenedHash(name);
        }
        return name;
    }

    /**
     * Hashes, then shortens to 16 via StringUtils; a null result becomes "", so the hashed fields
     * are never null.
     */
    private final String shortenedHash(String str) {
        String shortenedString = StringUtils.getShortenedString(StringUtils.hash(str), 16);
        return shortenedString == null ? "" : shortenedString;
    }
}
