/*
 * Immutable set of per-sensor sample rates and crash-detection flags. Only the accelerometer rate
 * and the two crash flags come from the caller, and the mask argument decides which of those are
 * replaced by defaults. Every other rate is a constant set in the constructor, and
 * performDownsampling is always true. equals and hashCode cover the same eleven fields, and
 * toString adds a constant false flag, so two instances built from the same effective inputs
 * compare equal.
 */
package app.sensor;

public final class DownsamplingConfiguration extends SensorState {
    public final double accelerometerDownsamplingHz;
    public final double calibratedMagnetometerDownsamplingHz;
    public final double gravityDownsamplingHz;
    public final double gyroscopeDownsamplingHz;
    public final double pressureDownsamplingHz;
    public final double quaternionDownsamplingHz;
    public final double rawMagnetometerDownsamplingHz;
    public final double userAccelerationDownsamplingHz;
    public final boolean detectCrash;
    public final boolean detectCrashWithoutGps;
    public final boolean performDownsampling;

    /**
     * Bit 1 of mask replaces the accelerometer argument with 9.0, and bit 512 forces
     * detectCrashWithoutGps to false; no bit touches detectCrash. For example, mask 513 with
     * arguments (25.0, true, true) gives accelerometer 9.0, detectCrash true and
     * detectCrashWithoutGps false, while mask 0 keeps all three arguments.
     */
    public DownsamplingConfiguration(double accelerometerDownsamplingHz, boolean detectCrash, boolean detectCrashWithoutGps, int mask) {
        double ACCELEROMETER_DOWNSAMPLING_HZ = (mask & 1) != 0 ? 9.0 : accelerometerDownsamplingHz;
        boolean performDownsampling = true;
        detectCrashWithoutGps = (mask & 512) != 0 ? false : detectCrashWithoutGps;
        this.accelerometerDownsamplingHz = ACCELEROMETER_DOWNSAMPLING_HZ;
        // These seven rates ignore every argument, so all instances share them: six are 9.0 and
        // only pressure differs, at 50.0.
        calibratedMagnetometerDownsamplingHz = 9.0;
        gravityDownsamplingHz = 9.0;
        gyroscopeDownsamplingHz = 9.0;
        pressureDownsamplingHz = 50.0;
        quaternionDownsamplingHz = 9.0;
        rawMagnetometerDownsamplingHz = 9.0;
        userAccelerationDownsamplingHz = 9.0;
        this.detectCrash = detectCrash;
        this.detectCrashWithoutGps = detectCrashWithoutGps;
        this.performDownsampling = performDownsampling;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownsamplingConfiguration)) {
            return false;
        }
        DownsamplingConfiguration downsamplingConfiguration = (DownsamplingConfiguration) other;
        // Double.compare is used instead of == so that a NaN rate equals itself and 0.0 differs
        // from -0.0, which keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.accelerometerDownsamplingHz, downsamplingConfiguration.accelerometerDownsamplingHz) != 0) {
            return false;
        }
        if (Double.compare(calibratedMagnetometerDownsamplingHz, downsamplingConfiguration.calibratedMagnetometerDownsamplingHz) != 0) {
            return false;
        }
        if (Double.compare(gravityDownsamplingHz, downsamplingConfiguration.gravityDownsamplingHz) != 0) {
            return false;
        }
        if (Double.compare(gyroscopeDownsamplingHz, downsamplingConfiguration.gyroscopeDownsamplingHz) != 0) {
            return false;
        }
        if (Double.compare(pressureDownsamplingHz, downsamplingConfiguration.pressureDownsamplingHz) != 0) {
            return false;
        }
        if (Double.compare(quaternionDownsamplingHz, downsamplingConfiguration.quaternionDownsamplingHz) != 0) {
            return false;
        }
        if (Double.compare(rawMagnetometerDownsamplingHz, downsamplingConfiguration.rawMagnetometerDownsamplingHz) != 0) {
            return false;
        }
        if (Double.compare(userAccelerationDownsamplingHz, downsamplingConfiguration.userAccelerationDownsamplingHz) != 0) {
            return false;
        }
        if (detectCrash != downsamplingConfiguration.detectCrash) {
            return false;
        }
        if (detectCrashWithoutGps != downsamplingConfiguration.detectCrashWithoutGps) {
            return false;
        }
        return performDownsampling == downsamplingConfiguration.performDownsampling;
    }

    /**
     * Folds each field in declaration order with the multiply-by-31 step, then folds in one more
     * false for the enableExperimentalAlgorithms flag that toString prints but no field stores.
     * Intermediate overflow just wraps around.
     */
    public int hashCode() {
        int result = Double.hashCode(accelerometerDownsamplingHz);
        int result2 = (result * 31) + Double.hashCode(calibratedMagnetometerDownsamplingHz);
        int result3 = (result2 * 31) + Double.hashCode(gravityDownsamplingHz);
        int result4 = (result3 * 31) + Double.hashCode(gyroscopeDownsamplingHz);
        int result5 = (result4 * 31) + Double.hashCode(pressureDownsamplingHz);
        int result6 = (result5 * 31) + Double.hashCode(quaternionDownsamplingHz);
        int result7 = (result6 * 31) + Double.hashCode(rawMagnetometerDownsamplingHz);
        int result8 = (result7 * 31) + Double.hashCode(userAccelerationDownsamplingHz);
        int result9 = (result8 * 31) + Boolean.hashCode(detectCrash);
        int result10 = (result9 * 31) + Boolean.hashCode(detectCrashWithoutGps);
        int result11 = (result10 * 31) + Boolean.hashCode(performDownsampling);
        return (result11 * 31) + Boolean.hashCode(false);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PabloConfiguration(");
        sb.append("accelerometerDownsamplingHz=");
        sb.append(accelerometerDownsamplingHz);
        sb.append(", ");
        sb.append("calibratedMagnetometerDownsamplingHz=");
        sb.append(calibratedMagnetometerDownsamplingHz);
        sb.append(", ");
        sb.append("gravityDownsamplingHz=");
        sb.append(gravityDownsamplingHz);
        sb.append(", ");
        sb.append("gyroscopeDownsamplingHz=");
        sb.append(gyroscopeDownsamplingHz);
        sb.append(", ");
        sb.append("pressureDownsamplingHz=");
        sb.append(pressureDownsamplingHz);
        sb.append(", ");
        sb.append("quaternionDownsamplingHz=");
        sb.append(quaternionDownsamplingHz);
        sb.append(", ");
        sb.append("rawMagnetometerDownsamplingHz=");
        sb.append(rawMagnetometerDownsamplingHz);
        sb.append(", ");
        sb.append("userAccelerationDownsamplingHz=");
        sb.append(userAccelerationDownsamplingHz);
        sb.append(", ");
        sb.append("detectCrash=");
        sb.append(detectCrash);
        sb.append(", ");
        sb.append("detectCrashWithoutGps=");
        sb.append(detectCrashWithoutGps);
        sb.append(", ");
        sb.append("performDownsampling=");
        sb.append(performDownsampling);
        sb.append(", ");
        sb.append("enableExperimentalAlgorithms=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
