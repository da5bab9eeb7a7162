package app.sensor;

/**
 * Supplies a flow chosen by an integer index.
 */
public interface IndexedFlowProvider {
    kotlinx.coroutines.flow.Flow flow(int index);
}
