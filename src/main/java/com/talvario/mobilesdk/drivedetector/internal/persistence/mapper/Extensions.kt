package com.talvario.mobilesdk.drivedetector.internal.persistence.mapper

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceTransition
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceType
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.DdTimeEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.EventLocationEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceIdEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTransitionEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTypeEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.LatLngEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.TripEntity
import com.talvario.mobilesdk.drivedetector.internal.trip.Trip
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation
import com.talvario.mobilesdk.drivedetector.internal.util.LatLng

// Kotlin forms of the database mappers in this package.

internal fun DdTime.toDatabase(): DdTimeEntity = DdTimeMapperKt.toDatabase(this)

/**
 * Inverse of DdTime.toDatabase, giving back the domain time from its stored boot count, elapsed
 * realtime and system millis.
 */
internal fun DdTimeEntity.toDomain(): DdTime = DdTimeMapperKt.toDomain(this)

internal fun EventLocation.toDatabase(): EventLocationEntity = EventLocationMapperKt.toDatabase(this)

internal fun EventLocationEntity.toDomain(): EventLocation = EventLocationMapperKt.toDomain(this)

internal fun GeofenceId.toDatabase(): GeofenceIdEntity = GeofenceIdMapperKt.toDatabase(this)

internal fun GeofenceIdEntity.toDomain(): GeofenceId = GeofenceIdMapperKt.toDomain(this)

/**
 * Produces the GeofenceEntity form that GeofenceDao stores, one row per geofence type.
 */
internal fun Geofence.toDatabase(): GeofenceEntity = GeofenceMapperKt.toDatabase(this)

/**
 * Turns a row from GeofenceDao.get or getAll back into a Geofence.
 */
internal fun GeofenceEntity.toDomain(): Geofence = GeofenceMapperKt.toDomain(this)

internal fun GeofenceType.toDatabase(): GeofenceTypeEntity = GeofenceTypeMapperKt.toDatabase(this)

internal fun GeofenceTypeEntity.toDomain(): GeofenceType = GeofenceTypeMapperKt.toDomain(this)

internal fun LatLng.toDatabase(): LatLngEntity = LatLngMapperKt.toDatabase(this)

internal fun LatLngEntity.toDomain(): LatLng = LatLngMapperKt.toDomain(this)

/**
 * Transitions map through the TransitionTypeMapperKt functions rather than one named after
 * GeofenceTransition.
 */
internal fun GeofenceTransition.toDatabase(): GeofenceTransitionEntity = TransitionTypeMapperKt.toDatabase(this)

internal fun GeofenceTransitionEntity.toDomain(): GeofenceTransition = TransitionTypeMapperKt.toDomain(this)

/**
 * Produces the TripEntity form that TripDao stores and trims by stop time.
 */
internal fun Trip.toDatabase(): TripEntity = TripMapperKt.toDatabase(this)

internal fun TripEntity.toDomain(): Trip = TripMapperKt.toDomain(this)
