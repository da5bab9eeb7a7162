/*
 * Converts a geofence identifier, a type plus the time it was planted, between domain and stored
 * forms by passing the type to the geofence type mapper and the timestamp to the time mapper.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.mapper;

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceIdEntity;

public final class GeofenceIdMapperKt {
    public static final GeofenceIdEntity toDatabase(GeofenceId id) {
        return new GeofenceIdEntity(GeofenceTypeMapperKt.toDatabase(id.getType()), DdTimeMapperKt.toDatabase(id.getPlantTime()));
    }

    public static final GeofenceId toDomain(GeofenceIdEntity entity) {
        return new GeofenceId(GeofenceTypeMapperKt.toDomain(entity.getType()), DdTimeMapperKt.toDomain(entity.getTime()));
    }
}
