/*
 * Checks equality of configuration and state values by putting them into sets. Configurations with
 * no settings count once per kind. States count as equal only when both their kind and their
 * settings match.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class StateSetsTest {

    @Test
    public void requestsWithoutSettingsCollapseInASet() {
        Set<CollectorRequest> requests = new LinkedHashSet<>(Arrays.asList(
                new WifiScanConfiguration(), new WifiScanConfiguration(), new BluetoothConfiguration(),
                new SamplingConfiguration(0.1), new SamplingConfiguration(0.1), new SamplingConfiguration(1.0)));
        // Two wifi scans, one bluetooth and the sampling rates 0.1, 0.1 and 1.0 collapse to 4
        // entries.
        assertEquals(4, requests.size());
    }

    @Test
    public void processorStatesAreEqualByKindAndSettings() {
        Set<SensorState> states = new LinkedHashSet<>(Arrays.asList(
                new ActivityState(1, false, 6), new ActivityState(1, false, 6), new TrackingState(1, false, 6),
                new ActivityState(0, false, 6), new IdleTimerState(0f, false, false, false, 180L, 30),
                new IdleTimerState(0f, false, false, false, 180L, 30), BaselineState.INSTANCE));
        // Seven entries give 5: the duplicate activity and idle-timer states collapse, while
        // TrackingState with the same numbers stays apart from ActivityState.
        assertEquals(5, states.size());
    }
}
