/*
 * Adapts a Google Play services ActivityRecognitionResult to the OsActivityRecognitionResult
 * interface and adds a boot count supplied by the caller. The constructor wraps every
 * DetectedActivity once, in source order, into an AndroidDetectedActivity list that
 * getProbableActivities returns on each call, while time values are read from the wrapped result
 * on demand.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.sensor.Intrinsics;

public final class AndroidActivityRecognitionResult implements OsActivityRecognitionResult {
    private final int bootCount;
    private final List<OsDetectedActivity> probableActivities;
    private final ActivityRecognitionResult src;

    /**
     * bootCount is not part of the Play services result; it comes from the caller and is paired
     * with the elapsed-realtime value in the DdTime built by getDdTime.
     */
    public AndroidActivityRecognitionResult(ActivityRecognitionResult activityRecognitionResult, int bootCount) {
        Intrinsics.checkNotNullParameter(activityRecognitionResult, "src");
        this.src = activityRecognitionResult;
        this.bootCount = bootCount;
        List<DetectedActivity> probableActivities = activityRecognitionResult.getProbableActivities();
        Intrinsics.checkNotNullExpressionValue(probableActivities, "getProbableActivities(...)");
        Iterable<DetectedActivity> iterable = probableActivities;
        // Presizes the list to the source size when the source is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DetectedActivity detectedActivity : iterable) {
            arrayList.add(new AndroidDetectedActivity(detectedActivity));
        }
        this.probableActivities = arrayList;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsActivityRecognitionResult
    public int getBootCount() {
        return this.bootCount;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsActivityRecognitionResult
    public long getElapsedRealtimeNanos() {
        // Converts milliseconds to nanoseconds, so 1500 ms becomes 1,500,000,000 ns.
        return this.src.getElapsedRealtimeMillis() * 1000000;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsActivityRecognitionResult
    public List<OsDetectedActivity> getProbableActivities() {
        return this.probableActivities;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsActivityRecognitionResult
    public long getTime() {
        return this.src.getTime();
    }

    public String toString() {
        return OsActivityRecognitionResultPrettyKt.getPretty(this);
    }
}
