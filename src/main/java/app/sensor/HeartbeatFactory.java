/*
 * Builds a heartbeat record from a heartbeat context, the engine service and a drive identifier.
 */
package app.sensor;

import service.EngineService;

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatContext;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;

public interface HeartbeatFactory {
    HeartbeatData createHeartbeat(HeartbeatContext context, EngineService service, String driveId);
}
