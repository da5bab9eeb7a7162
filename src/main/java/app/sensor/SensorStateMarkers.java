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
    /**
     * The modes the engine controller asks for when switched on: the engine in its own one-CMT mode,
     * where the host sets the driving state by hand, or under an external detector.
     */
    public static final RequestedMode primary = RequestedMode.ONE_CMT;
    public static final RequestedMode secondary = RequestedMode.EXTERNAL_DETECTOR;

    private SensorStateMarkers() {
    }
}
