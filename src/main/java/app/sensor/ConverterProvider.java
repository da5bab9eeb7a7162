package app.sensor;

/**
 * Gives the converter of raw sensor values.
 */
public interface ConverterProvider {
}
