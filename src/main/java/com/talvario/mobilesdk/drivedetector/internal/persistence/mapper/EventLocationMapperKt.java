/*
 * Converts a located event between domain and stored forms, flattening the nested coordinate pair
 * into separate latitude and longitude fields and passing both timestamps to the time mapper.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.mapper;

import com.talvario.mobilesdk.drivedetector.internal.persistence.model.EventLocationEntity;
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation;
import com.talvario.mobilesdk.drivedetector.internal.util.LatLng;

public final class EventLocationMapperKt {
    public static final EventLocationEntity toDatabase(EventLocation location) {
        return new EventLocationEntity(location.getLatLng().getLatitude(), location.getLatLng().getLongitude(), location.getAccuracy(), DdTimeMapperKt.toDatabase(location.getPayloadTime()), DdTimeMapperKt.toDatabase(location.getTime()));
    }

    public static final EventLocation toDomain(EventLocationEntity entity) {
        return new EventLocation(new LatLng(entity.getLatitude(), entity.getLongitude()), entity.getAccuracy(), DdTimeMapperKt.toDomain(entity.getPayloadTime()), DdTimeMapperKt.toDomain(entity.getTime()));
    }
}
