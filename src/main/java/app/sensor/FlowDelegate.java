/*
 * observe returns exactly the flow the wrapped FlowSource3 gives for the same wireId, adding
 * nothing in between.
 */
package app.sensor;

import kotlin.jvm.internal.Intrinsics;

public final class FlowDelegate implements FlowSource3 {
    public final FlowSource3 delegate;

    public FlowDelegate(FlowSource3 delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observe(long wireId) {
        return this.delegate.observe(wireId);
    }
}
