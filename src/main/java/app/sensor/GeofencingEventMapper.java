package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedGeofencingEventData;

public interface GeofencingEventMapper {
    /**
     * Converts both ways between recorded data and the model.
     */
    GeofencingEvent toModel(RecordedGeofencingEventData recordedGeofencingEventData);

    RecordedGeofencingEventData toRecordedData(GeofencingEvent geofencingEvent);
}
