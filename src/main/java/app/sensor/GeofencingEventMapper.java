package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedGeofencingEventData;
import com.google.android.gms.location.GeofencingEvent;

public interface GeofencingEventMapper {
    /**
     * Converts both ways between recorded data and the model.
     */
    GeofencingEvent toModel(RecordedGeofencingEventData recordedGeofencingEventData);

    RecordedGeofencingEventData toRecordedData(GeofencingEvent geofencingEvent);
}
