/*
 * Converts a trip between domain and stored forms. Start and stop times always go through the time
 * mapper, while the last location, the last car connection loss location and the last vehicle
 * speed loss location are each optional and go through the location mapper only when present.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.mapper;

import com.talvario.mobilesdk.drivedetector.internal.persistence.model.DdTimeEntity;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.EventLocationEntity;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.TripEntity;
import com.talvario.mobilesdk.drivedetector.internal.trip.Trip;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation;

public final class TripMapperKt {
    public static final TripEntity toDatabase(Trip trip) {
        // Start and stop times are not null-checked, so a trip lacking either one fails here
        // before any entity is built.
        DdTimeEntity databaseStartTime = DdTimeMapperKt.toDatabase(trip.getStartTime());
        DdTimeEntity databaseStopTime = DdTimeMapperKt.toDatabase(trip.getStopTime());
        EventLocation lastLocation = trip.getLastLocation();
        // Starts as null so that the speed loss location stays null on the stored side when the
        // trip has none; the if below is the only place it gets set.
        EventLocationEntity eventLocationEntity = null;
        EventLocationEntity databaseLastLocation = lastLocation == null ? null : EventLocationMapperKt.toDatabase(lastLocation);
        EventLocation lastCarConnectionLossLocation = trip.getLastCarConnectionLossLocation();
        EventLocationEntity databaseLastCarConnectionLossLocation = lastCarConnectionLossLocation == null ? null : EventLocationMapperKt.toDatabase(lastCarConnectionLossLocation);
        EventLocation lastVehicleSpeedLossLocation = trip.getLastVehicleSpeedLossLocation();
        if (lastVehicleSpeedLossLocation != null) {
            eventLocationEntity = EventLocationMapperKt.toDatabase(lastVehicleSpeedLossLocation);
        }
        // mask 1 lets the entity use its default id
        return new TripEntity(0L, databaseStartTime, databaseStopTime, databaseLastLocation, databaseLastCarConnectionLossLocation, eventLocationEntity);
    }

    /**
     * Each nullable stored location becomes null in the domain trip rather than a default value,
     * as in toDatabase, so a round trip keeps absent locations absent.
     */
    public static final Trip toDomain(TripEntity entity) {
        DdTime domainStartTime = DdTimeMapperKt.toDomain(entity.getStartTime());
        DdTime domainStopTime = DdTimeMapperKt.toDomain(entity.getStopTime());
        EventLocationEntity lastLocation = entity.getLastLocation();
        EventLocation eventLocation = null;
        EventLocation domainLastLocation = lastLocation == null ? null : EventLocationMapperKt.toDomain(lastLocation);
        EventLocationEntity lastCarConnectionLossLocation = entity.getLastCarConnectionLossLocation();
        EventLocation domainLastCarConnectionLossLocation = lastCarConnectionLossLocation == null ? null : EventLocationMapperKt.toDomain(lastCarConnectionLossLocation);
        EventLocationEntity lastVehicleSpeedLossLocation = entity.getLastVehicleSpeedLossLocation();
        if (lastVehicleSpeedLossLocation != null) {
            eventLocation = EventLocationMapperKt.toDomain(lastVehicleSpeedLossLocation);
        }
        // A trip read back loses the stored id, because only the times and locations reach the
        // Trip constructor.
        return new Trip(domainStartTime, domainStopTime, domainLastLocation, domainLastCarConnectionLossLocation, eventLocation);
    }
}
