package app.sensor;

import javax.inject.Provider;

/**
 * Gives the delegate of the sensor flow.
 */
public interface SensorFlowDelegateProvider extends Provider {
}
