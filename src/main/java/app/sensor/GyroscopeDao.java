package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Gyroscope rows. Adds a blocking varargs insert to the base range operations.
 */
public interface GyroscopeDao extends BaseDao<GyroscopeData> {

    @Override
    Object deleteRange(long p0, long p1, Continuation<? super Unit> p2);

    @Override
    Object insertAll(List<GyroscopeData> p0, Continuation<? super Unit> p1);

    @Override
    Object getRange(long p0, long p1, Continuation<? super List<GyroscopeData>> p2);

    void insert(GyroscopeData... p0);
}
