/*
 * Timed flow source that passes every flow(value) call straight to the wrapped source and returns
 * that source's flow unchanged.
 */
package app.sensor;

public final class DelegatingFlowSource implements TimedFlowSource {
    public final TimedFlowSource delegate;

    public DelegatingFlowSource(TimedFlowSource delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow flow(long value) {
        return this.delegate.flow(value);
    }
}
