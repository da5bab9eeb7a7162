package app.state;

/**
 * The SDK state the engine's flows wait for.
 */
public interface TargetSdkState extends SdkState {
}
