package app.sensor;

import java.util.Map;

public interface AnalyticsLogger {
    /**
     * Takes error messages, named events, event maps and events with a value.
     */
    void logError(String p0);

    void logEvents(Map<String, ?> p0);

    void logEvent(String p0);

    void logEventWithValue(String p0, Object p1);
}
