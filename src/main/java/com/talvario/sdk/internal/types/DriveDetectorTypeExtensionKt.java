/*
 * Tells whether a drive detector type involves a tag: TAG and EXTERNAL_WITH_TAG give true, while
 * PHONE_ONLY and EXTERNAL_ONLY give false.
 */
package com.talvario.sdk.internal.types;

import com.talvario.sdk.types.DriveDetectorType;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class DriveDetectorTypeExtensionKt {
    public static final boolean isTagUser(DriveDetectorType driveDetectorType) {
        Intrinsics.checkNotNullParameter(driveDetectorType, "<this>");
        switch (driveDetectorType) {
            case TAG:
            case EXTERNAL_WITH_TAG:
                return true;
            case PHONE_ONLY:
            case EXTERNAL_ONLY:
                return false;
            default:
                // Any other constant throws, so a new DriveDetectorType value must be added to one
                // of the groups above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
