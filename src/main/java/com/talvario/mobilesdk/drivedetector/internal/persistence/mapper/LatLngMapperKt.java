/*
 * Converts a coordinate pair between domain and stored forms by copying latitude and longitude
 * unchanged; the location mapper flattens coordinates itself and does not call this.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.mapper;

import com.talvario.mobilesdk.drivedetector.internal.persistence.model.LatLngEntity;
import com.talvario.mobilesdk.drivedetector.internal.util.LatLng;

public final class LatLngMapperKt {
    public static final LatLngEntity toDatabase(LatLng lng) {
        return new LatLngEntity(lng.getLatitude(), lng.getLongitude());
    }

    public static final LatLng toDomain(LatLngEntity entity) {
        return new LatLng(entity.getLatitude(), entity.getLongitude());
    }
}
