/*
 * Data access contract for stored LocationData: it narrows the suspending delete, bulk-insert and
 * oldest-in-range queries of BaseDao to LocationData, and adds a non-suspending insert of any
 * number of items.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.LocationData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocationStore extends BaseDao<LocationData> {
    @Override // app.sensor.BaseDao
    Object deleteBetween(long from, long to, Continuation<? super Unit> continuation);

    @Override // app.sensor.BaseDao
    Object insertAll(List<LocationData> list, Continuation<? super Unit> continuation);

    @Override // app.sensor.BaseDao
    Object getOldest(long from, long to, Continuation<? super List<LocationData>> continuation);

    void insert(LocationData... dataArr);
}
