package app.sensor;

import kotlinx.coroutines.flow.Flow;

/**
 * A value read again and again at an interval, as a flow.
 */
public interface PollingSource extends AudioStateSource {
    Flow observe(long intervalSeconds);
}
