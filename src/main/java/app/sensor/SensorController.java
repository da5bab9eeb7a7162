/*
 * Lifecycle calls a sensor controller accepts; this interface itself enforces no order between
 * them.
 */
package app.sensor;

public interface SensorController {

    void reset();

    void start();
    void pause();
    void resume();
    void stop();
}
