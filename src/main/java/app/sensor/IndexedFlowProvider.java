/*
 * Supplies a flow chosen by integer index, with flow(int) as an alias.
 */
package app.sensor;

public interface IndexedFlowProvider {
    kotlinx.coroutines.flow.Flow flowAt(int index);

    /** Same as flowAt. */
    default kotlinx.coroutines.flow.Flow flow(int index) {
        return flowAt(index);
    }
}
