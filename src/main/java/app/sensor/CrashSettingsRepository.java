package app.sensor;

/**
 * Keeps the crash-detection settings.
 */
public interface CrashSettingsRepository {
}
