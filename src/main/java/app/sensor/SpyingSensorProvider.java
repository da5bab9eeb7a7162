package app.sensor;

/**
 * A sensor provider that records what it hands out.
 */
public interface SpyingSensorProvider extends DataStreamSource {
}
