package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData;

import kotlin.coroutines.Continuation;

/**
 * DAO of the AccelerometerData table.
 */
public interface AccelerometerDao extends BaseDao<AccelerometerData> {
    /** The smallest row id, or null when the table is empty. */
    Object getMinId(Continuation<? super Long> continuation);

    void insertAll(AccelerometerData... items);
}
