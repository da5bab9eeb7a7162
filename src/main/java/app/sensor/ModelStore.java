package app.sensor;

/**
 * Where downloaded models are kept.
 */
public interface ModelStore {
}
