package s4;

/**
 * The source of the SDK's ids for the engine.
 */
public interface SdkSource extends api.IdProvider {
}
