/*
 * Keeps a running value built from a shared flow of events: scan folds each event into the last
 * result, and shareIn keeps the newest result for every observer. setValue only launches
 * SetValueBlock in the given scope, so it returns at once and the change arrives later.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.SetValueBlock;
import com.dratetec.mobilesdk.sensorengine.internal.ValueMapper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class DoubleValueStoreImpl implements DoubleValueStore {
    public final CoroutineScope coroutineScope;
    public final kotlinx.coroutines.flow.MutableSharedFlow valueEvents;
    public final kotlinx.coroutines.flow.SharedFlow valueState;

    public DoubleValueStoreImpl(CoroutineScope coroutineScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
        // With no replay, no buffer and SUSPEND, an emit waits until the subscribers have taken
        // it. The eager shareIn below subscribes from the start.
        this.valueEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        Integer initial = 0;
        // The fold starts from 0 through ValueMapper. Eagerly starts sharing at construction, and
        // a replay of 1 hands a new collector the latest folded result at once.
        this.valueState = kotlinx.coroutines.flow.FlowKt.shareIn(kotlinx.coroutines.flow.FlowKt.scan(this.valueEvents, initial, new ValueMapper(3, null)), coroutineScope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), 1);
    }

    @Override
    public final Flow observeValue() {
        // distinctUntilChanged drops a value equal to the one just before it, so repeated equal
        // values reach a collector only once.
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new androidx.datastore.core.m_2(this.valueState, 10));
    }

    @Override
    public final void setValue(double value) {
        kotlinx.coroutines.BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetValueBlock(this, value, null));
    }
}
