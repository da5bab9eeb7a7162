package app.sensor;

/**
 * Converts recorded data.
 */
public interface Converter {
}
