package app.sensor;

public final class RunningState extends SensorState {
    public static final RunningState INSTANCE = new RunningState();
}
