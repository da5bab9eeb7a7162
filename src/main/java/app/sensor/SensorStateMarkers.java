package app.sensor;

/**
 * The requested modes under the names the engine uses for them.
 */
public final class SensorStateMarkers {
    public static final RequestedMode automatic = RequestedMode.AUTOMATIC;
    public static final RequestedMode manual = RequestedMode.MANUAL;
    public static final RequestedMode pause = RequestedMode.PAUSE;
    public static final RequestedMode oneCmt = RequestedMode.ONE_CMT;
    public static final RequestedMode externalDetector = RequestedMode.EXTERNAL_DETECTOR;
    public static final RequestedMode aaos = RequestedMode.AAOS;
    public static final RequestedMode primary = RequestedMode.PRIMARY;
    public static final RequestedMode secondary = RequestedMode.SECONDARY;

    private SensorStateMarkers() {
    }
}
