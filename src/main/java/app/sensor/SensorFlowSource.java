/*
 * Exposes three Flow streams, keyed by a delay, an enabled flag and a timeout; ServiceProvider
 * kind 19 returns one.
 */
package app.sensor;

public interface SensorFlowSource {

   kotlinx.coroutines.flow.Flow observeDelay(long rateMillis);

   kotlinx.coroutines.flow.Flow observeEnabled(boolean enabled);

   kotlinx.coroutines.flow.Flow observeTimeout(long timeoutMillis);
}
