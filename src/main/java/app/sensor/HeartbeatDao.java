package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Heartbeat rows. Adds a whole-table delete and read, plus a blocking varargs insert, to the base
 * range operations.
 */
public interface HeartbeatDao extends BaseDao<HeartbeatData> {

    @Override
    Object deleteRange(long p0, long p1, Continuation<? super Unit> p2);

    @Override
    Object insertAll(List<HeartbeatData> p0, Continuation<? super Unit> p1);

    @Override
    Object getRange(long p0, long p1, Continuation<? super List<HeartbeatData>> p2);

    Object deleteAll(Continuation<? super Unit> p0);

    Object getAll(Continuation<? super List<HeartbeatData>> p0);

    void insert(HeartbeatData... p0);
}
