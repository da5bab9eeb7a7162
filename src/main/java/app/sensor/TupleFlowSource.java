package app.sensor;

/**
 * A source of tuples as a flow.
 */
public interface TupleFlowSource {
}
