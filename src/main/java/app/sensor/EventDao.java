/*
 * DAO contract for EventData that adds a synchronous varargs insert and restates three BaseDao
 * suspend methods with EventData as the element type.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventDao extends BaseDao<EventData> {

    void insertAll(EventData... events);

    @Override
    Object insertAll(List<EventData> eventDataList, Continuation<? super Unit> continuation);

    @Override
    Object deleteRange(long from, long to, Continuation<? super Unit> continuation);

    @Override
    Object getOlderThan(long limit, long before, Continuation<? super List<EventData>> continuation);
}
