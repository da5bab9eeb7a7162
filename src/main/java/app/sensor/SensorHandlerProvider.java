/*
 * Contract for any object that can supply a SensorHandler on request.
 */
package app.sensor;

public interface SensorHandlerProvider {
    SensorHandler provideHandler();
}
