package api;

/**
 * Receives the engine's events for the host SDK.
 */
public interface SdkEventSink {
}
