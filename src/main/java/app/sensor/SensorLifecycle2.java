/*
 * Lifecycle contract with a paired start and stop call.
 */
package app.sensor;

public interface SensorLifecycle2 {

    void start();

    void stop();
}
