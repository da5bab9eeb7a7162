package app.sensor;

/**
 * Gives a preset dependency.
 */
public interface PresetProvider {
}
