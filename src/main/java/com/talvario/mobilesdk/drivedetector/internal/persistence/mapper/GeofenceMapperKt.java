/*
 * Converts a full geofence between domain and stored forms, reusing the type, transition, location
 * and time mappers for each part, while the radius is copied as is.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.mapper;

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId;
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceTransition;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceEntity;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTransitionEntity;

public final class GeofenceMapperKt {
    public static final GeofenceEntity toDatabase(Geofence geofence) {
        GeofenceTransition initialTrigger;
        // An absent initial trigger stays null instead of reaching the transition mapper, whose
        // switch would throw on a null argument.
        return new GeofenceEntity(GeofenceTypeMapperKt.toDatabase(geofence.getId().getType()), DdTimeMapperKt.toDatabase(geofence.getId().getPlantTime()), TransitionTypeMapperKt.toDatabase(geofence.getTransition()), (initialTrigger = geofence.getInitialTrigger()) == null ? null : TransitionTypeMapperKt.toDatabase(initialTrigger), EventLocationMapperKt.toDatabase(geofence.getLocation()), geofence.getRadius());
    }

    public static final Geofence toDomain(GeofenceEntity entity) {
        GeofenceTransitionEntity initialTrigger;
        return new Geofence(new GeofenceId(GeofenceTypeMapperKt.toDomain(entity.getType()), DdTimeMapperKt.toDomain(entity.getPlantTime())), TransitionTypeMapperKt.toDomain(entity.getTransition()), (initialTrigger = entity.getInitialTrigger()) == null ? null : TransitionTypeMapperKt.toDomain(initialTrigger), EventLocationMapperKt.toDomain(entity.getLocation()), entity.getRadius());
    }
}
