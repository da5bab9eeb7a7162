package com.dratetec.recording.pablo;

/**
 * Stand-in for the native Pablo crash and hard-brake detector, which cannot be had. It accepts
 * the activity, location, infraction and tracking-state input the engine feeds it and detects
 * nothing, so it never calls its delegate.
 */
public final class Pablo {
    private final Config config;
    private final PabloDelegate delegate;
    private final PabloLogger logger;

    public Pablo(Config config, PabloDelegate delegate, PabloLogger logger) {
        this.config = config;
        this.delegate = delegate;
        this.logger = logger;
    }

    public void processActivity(double time, double automotive, double biking, double onFoot, double stationary,
            double other) {
    }

    public void processGps(double time, double latitude, double longitude, double speed, double horizontalAccuracy,
            double course, double altitude) {
    }

    public void processInfraction(double time, String type, int value) {
    }

    public void processTrackingState(double time, String trackingState) {
    }
}
