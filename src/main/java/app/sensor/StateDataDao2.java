/*
 * Data access contract for StateData that restates the BaseDao suspending methods with concrete
 * types and adds a blocking varargs insert.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateData;

import java.util.List;

public interface StateDataDao2 extends BaseDao<StateData> {
    @Override
    Object deleteRange(long first, long second, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @Override
    Object insertAll(List<StateData> entityList, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * The limit comes first, the time second.
     */
    @Override
    Object getRange(long limit, long time, kotlin.coroutines.Continuation<? super List<StateData>> continuation);

    void insert(StateData... items);
}
