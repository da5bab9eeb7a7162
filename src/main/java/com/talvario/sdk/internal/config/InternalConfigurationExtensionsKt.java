/*
 * Derives two things from an InternalConfiguration: whether the unified detector is active, and
 * the upload setting handed to ReplaySource.
 */
package com.talvario.sdk.internal.config;

import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.internal.types.PhoneOnlyDriveDetectorType;
import com.talvario.sdk.types.DriveDetectorType;

import app.sensor.Intrinsics;

import engine.ReplaySource;

public final class InternalConfigurationExtensionsKt {
    /**
     * Follows the same rule as the map-based isUddEnabled but reads typed getters, so no lenient
     * parsing or defaults apply here.
     */
    public static final boolean isUddEnabled(InternalConfiguration internalConfiguration) {
        Intrinsics.checkNotNullParameter(internalConfiguration, "<this>");
        return internalConfiguration.getDriveDetectorType() == DriveDetectorType.PHONE_ONLY && internalConfiguration.getPhoneOnlyDriveDetectorType() == PhoneOnlyDriveDetectorType.UNIFIED;
    }

    public static final ReplaySource toSensorEngineUploadConfiguration(InternalConfiguration internalConfiguration) {
        Intrinsics.checkNotNullParameter(internalConfiguration, "<this>");
        // The (int) cast narrows the size, so a value beyond the int range would not reach
        // ReplaySource intact.
        return new ReplaySource((int) internalConfiguration.getMaxTickUploadFileSize());
    }
}
