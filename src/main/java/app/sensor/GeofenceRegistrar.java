/*
 * Takes a GeofencingRequest to register and returns a Flow for it.
 */
package app.sensor;

import com.google.android.gms.location.GeofencingRequest;

import kotlinx.coroutines.flow.Flow;

public interface GeofenceRegistrar {

  Flow register(GeofencingRequest request);
}
