package app.sensor;

/**
 * Each observer takes one parameter; the delay and timeout are given as long milliseconds.
 */
public interface SensorFlowSource {

   kotlinx.coroutines.flow.h_2 observeDelay(long rateMillis);

   kotlinx.coroutines.flow.h_2 observeEnabled(boolean enabled);

   kotlinx.coroutines.flow.h_2 observeTimeout(long timeoutMillis);
}
