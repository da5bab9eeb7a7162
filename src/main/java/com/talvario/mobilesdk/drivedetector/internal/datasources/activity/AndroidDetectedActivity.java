/*
 * Wraps a Play services DetectedActivity behind OsDetectedActivity, forwarding type and confidence
 * reads on every call; toString renders it as a confidence percent plus a readable type name, such
 * as "80% IN_VEHICLE".
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import com.google.android.gms.location.DetectedActivity;

import app.sensor.Intrinsics;

public final class AndroidDetectedActivity implements OsDetectedActivity {
    private final DetectedActivity src;

    public AndroidDetectedActivity(DetectedActivity detectedActivity) {
        Intrinsics.checkNotNullParameter(detectedActivity, "src");
        this.src = detectedActivity;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsDetectedActivity
    public int getConfidence() {
        return this.src.getConfidence();
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsDetectedActivity
    public int getType() {
        return this.src.getType();
    }

    public String toString() {
        return OsActivityRecognitionResultPrettyKt.getPretty(this);
    }
}
