/*
 * Renders a string-keyed map of values as one string.
 */
package app.sensor;

import java.util.Map;

public interface MapFormatter {
    String format(Map<String, ? extends Object> data);
}
