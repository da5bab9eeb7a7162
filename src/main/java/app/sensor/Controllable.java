package app.sensor;

public interface Controllable {
    /**
     * Non-suspending start and stop calls.
     */
    void start();

    void stop();
}
