package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothClass;
import android.content.Context;

/** A Bluetooth device as the SDK sees it, real or mocked. */
public interface CmtBluetoothDevice {
    String getAddress();

    BluetoothClass getBluetoothClass();

    String getName();

    int getType();

    CmtBluetoothGatt connectGatt(Context context, boolean autoConnect, CmtBluetoothGattCallback callback);

    CmtBluetoothGatt connectGatt(Context context, boolean autoConnect, CmtBluetoothGattCallback callback, int transport);
}
