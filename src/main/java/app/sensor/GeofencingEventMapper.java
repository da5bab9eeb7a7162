/*
 * Converts geofencing events both ways between ConfigSource and the RecordedGeofencingEventData
 * form from the playback model.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedGeofencingEventData;

public interface GeofencingEventMapper {
    ConfigSource fromRecordedData(RecordedGeofencingEventData recordedGeofencingEventData);

    RecordedGeofencingEventData toRecordedData(ConfigSource geofencingEvent);
}
