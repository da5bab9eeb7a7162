package app.sensor;

/**
 * A store of preferences.
 */
public interface PreferenceStore {
}
