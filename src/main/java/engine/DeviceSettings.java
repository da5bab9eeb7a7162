package engine;

/**
 * The host's settings for this device, as the engine's component holds them.
 */
public interface DeviceSettings {
}
