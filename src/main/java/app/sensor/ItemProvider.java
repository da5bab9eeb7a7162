/*
 * Source of a list of TimeSource entries.
 */
package app.sensor;

import java.util.List;

public interface ItemProvider {
    List<TimeSource> getEntries();
}
