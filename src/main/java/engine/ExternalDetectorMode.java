package engine;

/**
 * The mode the sensor engine runs in, as the recording configuration reads it.
 */
public interface ExternalDetectorMode {
}
