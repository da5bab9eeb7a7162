package app.state;

/**
 * An error of the host SDK as the engine's flows see it.
 */
public interface SdkError {
}
