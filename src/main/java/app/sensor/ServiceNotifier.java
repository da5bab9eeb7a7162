package app.sensor;

/**
 * Notifies about the engine's service.
 */
public interface ServiceNotifier {
}
