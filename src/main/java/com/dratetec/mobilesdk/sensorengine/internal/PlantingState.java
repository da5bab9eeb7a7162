package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Whether the wake-up geofence is planted or is to be planted again.
 */
public enum PlantingState {
    Planted,
    Planting
}
