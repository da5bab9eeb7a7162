package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceData;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Range methods bound rows by from and to. insert is the only non-suspending operation here.
 */
public interface GeofenceDao extends BaseDao<GeofenceData> {
    @Override
    Object removeInRange(long from, long to, Continuation<? super Unit> continuation);

    @Override
    Object insertAll(List<GeofenceData> events, Continuation<? super Unit> continuation);

    @Override
    Object queryInRange(long from, long to, Continuation<? super List<GeofenceData>> continuation);

    void insert(GeofenceData... events);
}
