/*
 * Declares the single conversion from a GPS location to a location tuple.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple;

/**
 * Converts locations to tuples.
 */
public interface TupleConverter {
    LocationTuple toLocationTuple(GpsLocation location);
}
