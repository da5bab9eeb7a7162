package app.sensor;

public interface Prioritized {

    /**
     * Gives an int priority; this interface does not say which direction ranks higher.
     */
    int getPriority();
}
