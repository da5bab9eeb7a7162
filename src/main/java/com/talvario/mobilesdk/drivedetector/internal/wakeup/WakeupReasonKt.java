package com.talvario.mobilesdk.drivedetector.internal.wakeup;

import kotlin.NoWhenBranchMatchedException;

import runtime.KotlinSupport;

public final class WakeupReasonKt {

    /**
     * Maps each reason to a short lowercase label, using snake_case for multi-word names.
     */
    public static final String asString(WakeupReason reason) {
        KotlinSupport.checkNotNullParameter(reason, "<this>");
        // Null is rejected above, so the switch cannot fail on a null enum.
        switch (reason) {
            case UserActivityTransition:
                return "uat";
            case Geofence:
                return "geofence";
            case Boot:
                return "boot";
            case BluetoothConnection:
                return "bluetooth";
            case DataCleared:
                return "data_cleared";
            case UsbConnection:
                return "usb";
            case Other:
                return "other";
            // Thrown only for a constant that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
