package app.sensor;

/**
 * A source that delegates to another.
 */
public interface DelegationSource {
}
