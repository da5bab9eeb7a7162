/*
 * Storage access for activity-recognition records. It offers a varargs insert plus range reads,
 * range deletes and bulk inserts in the Kotlin suspend calling convention, where each method takes
 * a Continuation and returns an Object.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ActivityDao extends BaseDao<ActivityRecognitionData> {
    void addActivities(ActivityRecognitionData... activities);

    @Override
    Object deleteBetween(long startTime, long endTime, Continuation<? super Unit> continuation);

    @Override
    Object getBetween(long startTime, long endTime, Continuation<? super List<ActivityRecognitionData>> continuation);

    @Override
    Object insertAll(List<ActivityRecognitionData> data, Continuation<? super Unit> continuation);
}
