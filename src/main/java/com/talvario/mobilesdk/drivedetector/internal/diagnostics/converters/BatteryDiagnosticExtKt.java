/*
 * Converts a BatteryStatus plus a caller-supplied timestamp into a BatteryDiagnosticEvent, with a
 * readable charge-status name and the level as a whole-number percentage.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import B2.NumberBounds;

import com.talvario.mobilesdk.drivedetector.internal.battery.BatteryStatus;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.BatteryDiagnosticEvent;

import app.sensor.Intrinsics;

public final class BatteryDiagnosticExtKt {
    /**
     * Codes 1 to 5 map to fixed names, and any other code becomes its decimal text, so 0 yields
     * "0".
     */
    private static final String getBatteryStatusDiagnosticName(int status) {
        String name;
        if (status == 1) {
            name = "UNKNOWN";
        } else if (status == 2) {
            name = "CHARGING";
        } else if (status == 3) {
            name = "DISCHARGING";
        } else if (status == 4) {
            name = "NOT_CHARGING";
        } else if (status != 5) {
            name = String.valueOf(status);
        } else {
            name = "FULL";
        }
        return name;
    }

    public static final BatteryDiagnosticEvent toDiagnosticEvent(BatteryStatus batteryStatus, long time) {
        Intrinsics.checkNotNullParameter(batteryStatus, "<this>");
        // The level is scaled by 100 and truncated to int, so 0.456 gives 45. The result then goes
        // through NumberBounds.clamp with bounds 0 and 100. The low and power-save flags are
        // copied as they are.
        return new BatteryDiagnosticEvent(time, getBatteryStatusDiagnosticName(batteryStatus.getStatus()), NumberBounds.clamp((int) (batteryStatus.getLevel() * 100), 0, 100), batteryStatus.isLow(), batteryStatus.isPowerSave());
    }
}
