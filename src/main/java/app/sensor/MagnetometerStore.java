package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO of the MagnetometerData table. Its insert and range delete go by the names applyBatch and
 * applyRange.
 */
public interface MagnetometerStore extends BaseDao<MagnetometerData> {
    Object applyBatch(List list, Continuation continuation);

    Object applyRange(long from, long to, Continuation continuation);

    void insert(MagnetometerData... items);

    @Override
    default Object insertAll(List<MagnetometerData> items, Continuation<? super Unit> continuation) {
        return applyBatch(items, continuation);
    }

    @Override
    default Object deleteBetween(long from, long to, Continuation<? super Unit> continuation) {
        return applyRange(from, to, continuation);
    }
}
