package app.sensor;

/**
 * A source of recorded data.
 */
public interface DataRecorderSource {
}
