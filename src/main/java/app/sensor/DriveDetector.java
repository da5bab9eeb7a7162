package app.sensor;

/**
 * Detects drives.
 */
public interface DriveDetector {
}
