/*
 * Translates a geofence transition between the domain enum and the stored enum, pairing Enter with
 * ENTER and Exit with EXIT both ways; the geofence mapper uses it for the transition and for the
 * optional initial trigger.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.mapper;

import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceTransition;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTransitionEntity;

import kotlin.NoWhenBranchMatchedException;

public final class TransitionTypeMapperKt {

    public static final GeofenceTransitionEntity toDatabase(GeofenceTransition transition) {
        switch (transition) {
            case Enter:
                return GeofenceTransitionEntity.ENTER;
            case Exit:
                return GeofenceTransitionEntity.EXIT;
            // Only a constant without a case above lands here, and it throws instead of storing a
            // guessed direction.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final GeofenceTransition toDomain(GeofenceTransitionEntity entity) {
        switch (entity) {
            case ENTER:
                return GeofenceTransition.Enter;
            case EXIT:
                return GeofenceTransition.Exit;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
