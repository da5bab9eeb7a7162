/*
 * Each setter stores its argument unchanged in its own private field; the class has no getter and
 * no method reads a field, so nothing set here is ever read back from it.
 */
package com.dratetec.recording.pablo;

/**
 * Stand-in for the settings object of the native Pablo library, which cannot be had: it holds
 * the downsampling periods and detection switches Pablo is started with.
 */
public final class Config {
    private double accelerometerDownsamplingPeriod;
    private double calibratedMagnetometerDownsamplingPeriod;
    private double gravityDownsamplingPeriod;
    private double gyroscopeDownsamplingPeriod;
    private double pressureDownsamplingPeriod;
    private double quaternionDownsamplingPeriod;
    private double rawMagnetometerDownsamplingPeriod;
    private double userAccelerationDownsamplingPeriod;
    private boolean detectCrash;
    private boolean detectCrashWithoutGps;
    private boolean performDownsampling;
    private boolean enableExperimentalAlgorithms;
    private boolean detectHardBrakes;

    public void setAccelerometerDownsamplingPeriod(double period) {
        accelerometerDownsamplingPeriod = period;
    }

    public void setCalibratedMagnetometerDownsamplingPeriod(double period) {
        calibratedMagnetometerDownsamplingPeriod = period;
    }

    public void setGravityDownsamplingPeriod(double period) {
        gravityDownsamplingPeriod = period;
    }

    public void setGyroscopeDownsamplingPeriod(double period) {
        gyroscopeDownsamplingPeriod = period;
    }

    public void setPressureDownsamplingPeriod(double period) {
        pressureDownsamplingPeriod = period;
    }

    public void setQuaternionDownsamplingPeriod(double period) {
        quaternionDownsamplingPeriod = period;
    }

    public void setRawMagnetometerDownsamplingPeriod(double period) {
        rawMagnetometerDownsamplingPeriod = period;
    }

    public void setUserAccelerationDownsamplingPeriod(double period) {
        userAccelerationDownsamplingPeriod = period;
    }

    public void setDetectCrash(boolean detect) {
        detectCrash = detect;
    }

    public void setDetectCrashWithoutGps(boolean detect) {
        detectCrashWithoutGps = detect;
    }

    public void setPerformDownsampling(boolean perform) {
        performDownsampling = perform;
    }

    public void setEnableExperimentalAlgorithms(boolean enable) {
        enableExperimentalAlgorithms = enable;
    }

    public void setDetectHardBrakes(boolean detect) {
        detectHardBrakes = detect;
    }
}
