package app.sensor;

/**
 * The filter engine clock as its readers take it (see {@link FilterEngineTimeProvider}).
 */
public interface TimeProvider2 extends FilterEngineTimeProvider {
}
