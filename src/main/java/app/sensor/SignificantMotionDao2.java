/*
 * Storage contract for SignificantMotionData: three suspending operations from BaseDao for range
 * purge, bulk insert and reading rows before a time, plus a blocking varargs insert.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SignificantMotionData;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SignificantMotionDao2 extends BaseDao<SignificantMotionData> {
    @Override
    Object purge(long startTime, long endTime, Continuation<? super Unit> continuation);

    @Override
    Object insertAll(List<SignificantMotionData> list, Continuation<? super Unit> continuation);

    @Override
    Object getBefore(long limit, long beforeTime, Continuation<? super List<SignificantMotionData>> continuation);

    void insert(SignificantMotionData... significantMotionDataArr);
}
