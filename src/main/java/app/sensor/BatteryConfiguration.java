/*
 * Configuration value whose instances all compare equal, hash alike and print the same fixed poll
 * interval of 10 and threshold of 15.
 */
package app.sensor;

public final class BatteryConfiguration extends Configuration2 {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryConfiguration)) {
            return false;
        }
        ((BatteryConfiguration) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash: Long.hashCode(10) is 10, times 31 gives 310, plus Integer.hashCode(15) gives
        // 325 for every instance.
        int result = Long.hashCode(10L) * 31;
        return Integer.hashCode(15) + result;
    }

    @Override
    public final String toString() {
        return "BatteryConfiguration(pollIntervalSeconds=10, lowBatteryThreshold=15)";
    }
}
