package app.sensor;

/**
 * Current state of a feature as a code.
 */
public interface ResultCodes {
    int currentState();
}
