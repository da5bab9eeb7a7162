package app.sensor;

/**
 * Tells whether Google Play services are available.
 */
public interface PlayServicesChecker {
}
