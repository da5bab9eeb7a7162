/*
 * Receives start and stop calls for a component's lifecycle.
 */
package app.sensor;

public interface LifecycleListener {
    void start();

    void stop();
}
