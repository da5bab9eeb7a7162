/*
 * Supplies the additional information that goes with heartbeat data.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;

public interface HeartbeatInfoProvider {
    HeartbeatData.HeartbeatAdditionalInfo getHeartbeatAdditionalInfo();
}
