package app.sensor;

import java.util.Map;

/**
 * Formats a map of values as text.
 * The crash event emitter holds it as a MapFormatter.
 */
public interface SensorRepository extends MapFormatter {
    String format(Map input);
}
