package app.sensor;

/**
 * Collects app usage.
 */
public interface UsageCollector {
}
