package com.talvario.mobilesdk.drivedetector.internal.persistence;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceEntity;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTypeEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The geofence table's primary key is type, so at most one geofence of each type is stored.
 */
public interface GeofenceDao {
    Object delete(GeofenceTypeEntity geofenceTypeEntity, Continuation<? super Unit> continuation);

    Flow get(GeofenceTypeEntity type);

    Flow getAll();

    Object upsert(GeofenceEntity geofenceEntity, Continuation<? super Unit> continuation);
}
