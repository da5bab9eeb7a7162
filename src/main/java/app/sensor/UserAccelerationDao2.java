/*
 * Room data-access contract for user-acceleration rows: a blocking varargs insert plus purge,
 * insertAll and getBefore, which take a Continuation and return Object in Kotlin's
 * suspend-function calling form.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface UserAccelerationDao2 extends BaseDao<UserAccelerationData> {
    void insert(UserAccelerationData... userAccelerationData);

    @Override
    Object purge(long from, long to, Continuation<? super kotlin.Unit> continuation);

    @Override
    Object insertAll(List<UserAccelerationData> list, Continuation<? super kotlin.Unit> continuation);

    @Override
    Object getBefore(long limit, long beforeTime, Continuation<? super List<UserAccelerationData>> continuation);
}
