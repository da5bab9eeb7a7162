package app.sensor;

public final class SensorUnitConverter implements Calibrator {
    @Override
    public final double applyCalibration(double value, int steps) {
        // Shift by half a 1/2^steps step away from zero, then scale by 2^steps.
        double lsbTick = 1.0d / ((double) (1 << (steps + 1)));
        if (value < 0.0d) {
            lsbTick = -lsbTick;
        }
        // Example: value 0.3, steps 2 gives (0.3 + 0.125) * 4 = 1.7; steps above 29 overflow the
        // int shifts.
        return (value + lsbTick) * ((double) (1 << steps));
    }

    @Override
    public final double convertTimestamp(long millis) {
        return ((double) millis) / 1000.0d;
    }
}
