package com.talvario.sdk;

import android.bluetooth.BluetoothGattCharacteristic;

import com.talvario.sdk.internal.types.LogChunk;

/** The tag protocol side of TagSynchronousAccess: starting and following a log transfer. */
interface TagCallback {
    BluetoothGattCharacteristic getLogCharacteristic();

    boolean startLog(byte logType, long offset, int sizeLimit, boolean reverseOrder);

    boolean validateWrite(BluetoothGattCharacteristic characteristic, byte[] value);

    boolean isAuthenticated();

    short getProgress();

    LogChunk getLogChunk();
}
