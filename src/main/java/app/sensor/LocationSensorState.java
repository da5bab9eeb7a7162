package app.sensor;

/**
 * State asking for the state time-out (StateTimeoutTask): a speed threshold, three switches and the
 * time-out in seconds. The last argument is the set of defaulted arguments; the values passed are
 * kept as given.
 */
public final class LocationSensorState extends ValueSensorState implements TimeoutState {
    public final float speedThreshold;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final long timeoutSeconds;

    public LocationSensorState(float speedThreshold, boolean firstFlag, boolean secondFlag, boolean thirdFlag, long timeoutSeconds, int defaultsMask) {
        super(speedThreshold, firstFlag, secondFlag, thirdFlag, timeoutSeconds);
        this.speedThreshold = speedThreshold;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
