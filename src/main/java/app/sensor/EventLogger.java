/*
 * Logs an event identified by a numeric id together with a metadata map.
 */
package app.sensor;

import java.util.Map;

public interface EventLogger {
    void logEvent(long id, Map<String, ?> metadata);
}
