package app.state;

/**
 * A state of the host SDK as the engine's flows see it.
 */
public interface SdkState {
}
