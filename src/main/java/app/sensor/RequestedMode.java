package app.sensor;

/**
 * The mode the engine is asked to run in.
 */
public enum RequestedMode {
    AUTOMATIC,
    MANUAL,
    PAUSE,
    ONE_CMT,
    EXTERNAL_DETECTOR,
    AAOS
}
