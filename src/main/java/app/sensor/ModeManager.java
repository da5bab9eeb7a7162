package app.sensor;

/**
 * Manages the engine's modes.
 */
public interface ModeManager {
}
