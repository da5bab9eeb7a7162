/*
 * Converts a geofencing event into its recorded form by copying its values and mapping its
 * geofences and triggering location. The reverse direction returns the recorded data unchanged,
 * since the signature shows it is already a ConfigSource.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedGeofenceData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedGeofencingEventData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedLocationData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedLocationStream;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class RecordedGeofencingEventConverter implements GeofencingEventMapper {
    public final RecordedLocationCodec locationConverter;

    public RecordedGeofencingEventConverter(RecordedLocationCodec recordedLocationConverter) {
        Intrinsics.checkNotNullParameter(recordedLocationConverter, "recordedLocationConverter");
        this.locationConverter = recordedLocationConverter;
    }

    @Override
    public final RecordedGeofencingEventData toRecordedData(ConfigSource event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int transition = event.getCount();
        Iterable<RequestIdentifiable> geofences = event.getEntries();
        ArrayList<RecordedGeofenceData> arrayList = null;
        // Null entries give a null list rather than an empty one, so the recorded data keeps that
        // difference.
        if (geofences != null) {
            // The list is presized to the entries' size when they form a collection, and to 10
            // otherwise. Each geofence keeps only its request id.
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(geofences, 10));
            Iterator<RequestIdentifiable> it = geofences.iterator();
            while (it.hasNext()) {
                RequestIdentifiable geofence = it.next();
                arrayList2.add(new RecordedGeofenceData(geofence.getRequestId()));
            }
            arrayList = arrayList2;
        }
        GpsLocation location = event.getMode();
        RecordedLocationData location2 = null;
        if (location != null) {
            // The location goes through the shared codec tagged with RecordedLocationStream.B. A
            // null location stays null.
            location2 = this.locationConverter.decodeLocation(location, RecordedLocationStream.B);
        }
        int errorCode = event.getLimit();
        boolean triggeringLocationAvailable = event.isEnabled();
        // The event's count, limit and enabled flag become the recorded transition, error code and
        // triggering-location flag.
        return new RecordedGeofencingEventData(transition, location2, arrayList, errorCode, triggeringLocationAvailable);
    }

    @Override
    public final ConfigSource fromRecordedData(RecordedGeofencingEventData recordedData) {
        Intrinsics.checkNotNullParameter(recordedData, "recordedData");
        return recordedData;
    }
}
