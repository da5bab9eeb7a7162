/*
 * Contract that reduces a list of durations per string key to one long per key.
 */
package app.sensor;

import java.util.List;
import java.util.Map;

public interface DurationAggregator {
    Map<String, Long> aggregate(Map<String, ? extends List<Long>> durations);
}
