package app.sensor;

/**
 * Schedules the engine's uploads.
 */
public interface UploadScheduler {
}
