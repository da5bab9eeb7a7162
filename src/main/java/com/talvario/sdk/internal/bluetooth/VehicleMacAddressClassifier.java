package com.talvario.sdk.internal.bluetooth;

/** Tells whether a Bluetooth address belongs to a known vehicle. */
public interface VehicleMacAddressClassifier {
    boolean isKnownVehicleMacAddress(String mac);
}
