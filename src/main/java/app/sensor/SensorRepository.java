package app.sensor;

import java.util.Map;

/**
 * Formats a map of values as text.
 */
public interface SensorRepository {
    String format(Map input);
}
