package app.sensor;

/**
 * A tuple whose null fields are written out rather than dropped.
 */
public interface NullPreservingTuple {
}
