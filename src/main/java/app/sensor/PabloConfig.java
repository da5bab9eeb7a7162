/*
 * Immutable settings record holding eight downsampling periods, one per named sensor stream. It
 * also holds flags for crash detection, crash detection without GPS, whether to downsample at all,
 * and experimental algorithms. equals, hashCode and toString treat a further setting,
 * detectHardBrakes, as a constant true that is not stored. It therefore shows in the text and the
 * hash but can never differ between two instances.
 */
package app.sensor;

import com.talvario.drivewell.app.AppLogger;

public final class PabloConfig {
    public final double accelerometerDownsamplingPeriod;
    public final double calibratedMagnetometerDownsamplingPeriod;
    public final boolean detectCrash;
    public final boolean detectCrashWithoutGps;
    public final boolean enableExperimentalAlgorithms;
    public final double gravityDownsamplingPeriod;
    public final double gyroscopeDownsamplingPeriod;
    public final double pressureDownsamplingPeriod;
    public final double quaternionDownsamplingPeriod;
    public final double rawMagnetometerDownsamplingPeriod;
    /**
     * Stored and compared like the other flags. Nothing in this class ties it to the period
     * values.
     */
    public final boolean performDownsampling;
    public final double userAccelerationDownsamplingPeriod;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PabloConfig)) {
            return false;
        }
        PabloConfig other = (PabloConfig) obj;
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0. This keeps
        // equals in step with Double.hashCode, so equal configs hash alike.
        if (Double.compare(this.accelerometerDownsamplingPeriod, other.accelerometerDownsamplingPeriod) == 0 && Double.compare(this.calibratedMagnetometerDownsamplingPeriod, other.calibratedMagnetometerDownsamplingPeriod) == 0 && Double.compare(this.gravityDownsamplingPeriod, other.gravityDownsamplingPeriod) == 0 && Double.compare(this.gyroscopeDownsamplingPeriod, other.gyroscopeDownsamplingPeriod) == 0 && Double.compare(this.pressureDownsamplingPeriod, other.pressureDownsamplingPeriod) == 0 && Double.compare(this.quaternionDownsamplingPeriod, other.quaternionDownsamplingPeriod) == 0 && Double.compare(this.rawMagnetometerDownsamplingPeriod, other.rawMagnetometerDownsamplingPeriod) == 0 && Double.compare(this.userAccelerationDownsamplingPeriod, other.userAccelerationDownsamplingPeriod) == 0 && this.detectCrash == other.detectCrash && this.detectCrashWithoutGps == other.detectCrashWithoutGps && this.performDownsampling == other.performDownsampling && this.enableExperimentalAlgorithms == other.enableExperimentalAlgorithms) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the accelerometer period's hash times 31 and passes the running value
        // through DoubleHash.mix for each further period in constructor order. It then applies
        // BooleanHash.mix for the four flags in order, and finally adds the hash of the constant
        // true for detectHardBrakes. A new field must go into both this chain and equals.
        return Boolean.hashCode(true) + BooleanHash.mix(BooleanHash.mix(BooleanHash.mix(BooleanHash.mix(DoubleHash.mix(this.userAccelerationDownsamplingPeriod, DoubleHash.mix(this.rawMagnetometerDownsamplingPeriod, DoubleHash.mix(this.quaternionDownsamplingPeriod, DoubleHash.mix(this.pressureDownsamplingPeriod, DoubleHash.mix(this.gyroscopeDownsamplingPeriod, DoubleHash.mix(this.gravityDownsamplingPeriod, DoubleHash.mix(this.calibratedMagnetometerDownsamplingPeriod, Double.hashCode(this.accelerometerDownsamplingPeriod) * 31))))))), this.detectCrash), this.detectCrashWithoutGps), this.performDownsampling), this.enableExperimentalAlgorithms);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PabloConfig(accelerometerDownsamplingPeriod=");
        sb.append(this.accelerometerDownsamplingPeriod);
        sb.append(", calibratedMagnetometerDownsamplingPeriod=");
        sb.append(this.calibratedMagnetometerDownsamplingPeriod);
        sb.append(", gravityDownsamplingPeriod=");
        sb.append(this.gravityDownsamplingPeriod);
        sb.append(", gyroscopeDownsamplingPeriod=");
        sb.append(this.gyroscopeDownsamplingPeriod);
        sb.append(", pressureDownsamplingPeriod=");
        sb.append(this.pressureDownsamplingPeriod);
        sb.append(", quaternionDownsamplingPeriod=");
        sb.append(this.quaternionDownsamplingPeriod);
        sb.append(", rawMagnetometerDownsamplingPeriod=");
        sb.append(this.rawMagnetometerDownsamplingPeriod);
        sb.append(", userAccelerationDownsamplingPeriod=");
        sb.append(this.userAccelerationDownsamplingPeriod);
        sb.append(", detectCrash=");
        sb.append(this.detectCrash);
        sb.append(", detectCrashWithoutGps=");
        sb.append(this.detectCrashWithoutGps);
        sb.append(", performDownsampling=");
        sb.append(this.performDownsampling);
        sb.append(", enableExperimentalAlgorithms=");
        // The closing text names detectHardBrakes=true, which has no field behind it.
        return AppLogger.format(sb, this.enableExperimentalAlgorithms, ", detectHardBrakes=true)");
    }

    /**
     * Parameters take all eight periods first, then the four flags, in the order toString prints
     * them, not the field declaration order. All periods are positional doubles, so swapping two
     * of them still compiles.
     */
    public PabloConfig(double accelerometerDownsamplingPeriod, double calibratedMagnetometerDownsamplingPeriod, double gravityDownsamplingPeriod, double gyroscopeDownsamplingPeriod, double pressureDownsamplingPeriod, double quaternionDownsamplingPeriod, double rawMagnetometerDownsamplingPeriod, double userAccelerationDownsamplingPeriod, boolean detectCrash, boolean detectCrashWithoutGps, boolean performDownsampling, boolean enableExperimentalAlgorithms) {
        this.accelerometerDownsamplingPeriod = accelerometerDownsamplingPeriod;
        this.calibratedMagnetometerDownsamplingPeriod = calibratedMagnetometerDownsamplingPeriod;
        this.gravityDownsamplingPeriod = gravityDownsamplingPeriod;
        this.gyroscopeDownsamplingPeriod = gyroscopeDownsamplingPeriod;
        this.pressureDownsamplingPeriod = pressureDownsamplingPeriod;
        this.quaternionDownsamplingPeriod = quaternionDownsamplingPeriod;
        this.rawMagnetometerDownsamplingPeriod = rawMagnetometerDownsamplingPeriod;
        this.userAccelerationDownsamplingPeriod = userAccelerationDownsamplingPeriod;
        this.detectCrash = detectCrash;
        this.detectCrashWithoutGps = detectCrashWithoutGps;
        this.performDownsampling = performDownsampling;
        this.enableExperimentalAlgorithms = enableExperimentalAlgorithms;
    }
}
