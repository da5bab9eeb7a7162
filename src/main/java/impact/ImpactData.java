package impact;

/**
 * An impact as the crash module maps it for the crash server: which impact, when, where, how fast,
 * on which drive and how hard.
 */
public final class ImpactData {
    public final String impactId;
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final double speed;
    public final String driveId;
    public final double severity;

    public ImpactData(String impactId, long timestamp, double latitude, double longitude, double speed, String driveId, double severity) {
        this.impactId = impactId;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.driveId = driveId;
        this.severity = severity;
    }
}
