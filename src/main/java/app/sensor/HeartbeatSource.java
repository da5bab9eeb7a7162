/*
 * Single-method interface that supplies the phone-side heartbeat features record.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;

public interface HeartbeatSource {
    HeartbeatData.HeartbeatOnPhoneFeatures getHeartbeatFeatures();
}
