/*
 * Read-only access to a configuration's settings, including its list of request entries.
 */
package app.sensor;

import java.util.List;

public interface ConfigSource {
    int getCount();

    GpsLocation getMode();

    List<RequestIdentifiable> getEntries();

    int getLimit();

    boolean isEnabled();
}
