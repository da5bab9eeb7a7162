/*
 * Contract returning a Flow of data since the given timestamp.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public interface SensorDataSource {
  Flow flowSince(long timestamp);
}
