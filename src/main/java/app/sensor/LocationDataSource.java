package app.sensor;

import kotlinx.coroutines.flow.Flow;

/**
 * Location fixes (GpsLocation) for a location request, for as long as the flow is collected.
 */
public interface LocationDataSource {
    Flow observeLocations(SensorConfiguration configuration);
}
