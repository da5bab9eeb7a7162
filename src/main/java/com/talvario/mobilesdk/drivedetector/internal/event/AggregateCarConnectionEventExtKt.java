/*
 * Works out whether a car link is present, and which signal shows it, from an aggregate event that
 * holds a car-connection event, a UI-mode event and a Bluetooth event.
 */
package com.talvario.mobilesdk.drivedetector.internal.event;

import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.BluetoothConnectionStateKt;
import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionTypeKt;
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiMode;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReason;


public final class AggregateCarConnectionEventExtKt {
    public static final StateChangeReason getReason(AggregateCarConnectionEvent aggregateCarConnectionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aggregateCarConnectionEvent, "<this>");
        // Checks run in a fixed order, so the first match wins: a connected car connection, then
        // UI mode Car, then a connected Bluetooth state. If none holds, the result is null. For
        // example, Bluetooth connected together with UI mode Car gives UiModeCar.
        return CarConnectionTypeKt.isConnected(aggregateCarConnectionEvent.getCarConnectionEvent().getConnectionType()) ? StateChangeReason.CarConnection : aggregateCarConnectionEvent.getUiModeEvent().getUiMode() == UiMode.Car ? StateChangeReason.UiModeCar : BluetoothConnectionStateKt.isConnected(aggregateCarConnectionEvent.getBluetoothEvent().getState()) ? StateChangeReason.BluetoothConnect : null;
    }

    public static final boolean isConnected(AggregateCarConnectionEvent aggregateCarConnectionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aggregateCarConnectionEvent, "<this>");
        // This ORs the same three checks as getReason, so it is true exactly when getReason
        // returns non-null.
        return CarConnectionTypeKt.isConnected(aggregateCarConnectionEvent.getCarConnectionEvent().getConnectionType()) || aggregateCarConnectionEvent.getUiModeEvent().getUiMode() == UiMode.Car || BluetoothConnectionStateKt.isConnected(aggregateCarConnectionEvent.getBluetoothEvent().getState());
    }
}
