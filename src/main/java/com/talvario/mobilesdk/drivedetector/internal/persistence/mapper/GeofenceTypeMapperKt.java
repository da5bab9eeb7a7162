/*
 * Translates the geofence kind between the domain enum and the stored enum, pairing Parked with
 * PARKED and User with USER in both directions.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.mapper;

import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceType;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTypeEntity;

import kotlin.NoWhenBranchMatchedException;

public final class GeofenceTypeMapperKt {

    public static final GeofenceTypeEntity toDatabase(GeofenceType type) {
        switch (type) {
            case Parked:
                return GeofenceTypeEntity.PARKED;
            case User:
                return GeofenceTypeEntity.USER;
            // Only a constant with no case above reaches this line, and it throws instead of
            // guessing; a null argument already fails at the switch itself.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final GeofenceType toDomain(GeofenceTypeEntity entity) {
        switch (entity) {
            case PARKED:
                return GeofenceType.Parked;
            case USER:
                return GeofenceType.User;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
