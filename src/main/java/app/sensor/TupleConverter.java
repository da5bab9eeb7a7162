package app.sensor;

/**
 * Converts locations to tuples.
 */
public interface TupleConverter {
}
