/*
 * Copies settings from a PabloConfig onto a recording Config: eight sensor downsampling periods,
 * then four feature flags, each written field for field.
 */
package app.sensor;

import com.dratetec.recording.pablo.Config;

public abstract class PabloConfigApplier {
    /**
     * Static helper that takes the Config as a receiver-style first argument, named <this> in its
     * null check. Both arguments must be non-null.
     */
    public static final void applyPabloConfig(Config config, PabloConfig pabloConfig) {
        NullChecks.checkNotNullParameter(config, "<this>");
        NullChecks.checkNotNullParameter(pabloConfig, "pabloConfig");
        config.setAccelerometerDownsamplingPeriod(pabloConfig.accelerometerDownsamplingPeriod);
        config.setCalibratedMagnetometerDownsamplingPeriod(pabloConfig.calibratedMagnetometerDownsamplingPeriod);
        config.setGravityDownsamplingPeriod(pabloConfig.gravityDownsamplingPeriod);
        config.setGyroscopeDownsamplingPeriod(pabloConfig.gyroscopeDownsamplingPeriod);
        config.setPressureDownsamplingPeriod(pabloConfig.pressureDownsamplingPeriod);
        config.setQuaternionDownsamplingPeriod(pabloConfig.quaternionDownsamplingPeriod);
        config.setRawMagnetometerDownsamplingPeriod(pabloConfig.rawMagnetometerDownsamplingPeriod);
        config.setUserAccelerationDownsamplingPeriod(pabloConfig.userAccelerationDownsamplingPeriod);
        config.setDetectCrash(pabloConfig.detectCrash);
        config.setDetectCrashWithoutGps(pabloConfig.detectCrashWithoutGps);
        config.setPerformDownsampling(pabloConfig.performDownsampling);
        config.setEnableExperimentalAlgorithms(pabloConfig.enableExperimentalAlgorithms);
        // Hard-brake detection is switched on every time, whatever pabloConfig holds, because no
        // field of it is read for this setting.
        config.setDetectHardBrakes(true);
    }
}
