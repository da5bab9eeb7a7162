package app.sensor;

public interface Calibrator {
    /**
     * Calibrates a double given an int, and converts a long timestamp to a double.
     */
    double applyCalibration(double p0, int p1);

    double convertTimestamp(long p0);
}
