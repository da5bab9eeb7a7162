package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.QuaternionData;

/**
 * DAO of the QuaternionData table.
 */
public interface QuaternionStore extends BaseDao<QuaternionData> {
    void append(QuaternionData... items);
}
