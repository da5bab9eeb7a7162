/*
 * Maps raw integer car connection values to CarConnectionType and tells whether a type counts as
 * connected.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class CarConnectionTypeKt {
    public static final boolean isConnected(CarConnectionType carConnectionType) {
        Intrinsics.checkNotNullParameter(carConnectionType, "<this>");
        boolean z = false;
        // Native and Projection both count as connected; Unknown is treated like Disconnected.
        switch (carConnectionType) {
            case Disconnected:
            case Unknown:
                return z;
            case Native:
            case Projection:
                z = true;
                return z;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final CarConnectionType toConnectionType(int i) {
        // Example: 0 gives Disconnected, 1 Native, 2 Projection, and 3 or -1 Unknown.
        return i != 0 ? i != 1 ? i != 2 ? CarConnectionType.Unknown : CarConnectionType.Projection : CarConnectionType.Native : CarConnectionType.Disconnected;
    }
}
