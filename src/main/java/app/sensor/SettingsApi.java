package app.sensor;

/**
 * The upload server's settings endpoints.
 */
public interface SettingsApi {
}
