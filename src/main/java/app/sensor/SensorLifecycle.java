/*
 * Lets a component be started and later stopped through two calls.
 */
package app.sensor;

public interface SensorLifecycle {
    void start();

    void stop();
}
