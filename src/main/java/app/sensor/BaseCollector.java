/*
 * Base for collectors that process sensor data under a coroutine scope and publish a state flow
 * that starts at null. Subclasses implement processData as a suspend function. createSource wraps
 * the collector in a CollectorDataSource.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.CollectorDataSource;
import kotlin.coroutines.Continuation;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;

import flows.DataSource;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseCollector {
    public final CoroutineScope scope;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow stateFlow;

    public BaseCollector(CoroutineScope scope) {
        this.scope = scope;
        MutableStateFlow current = this.state;
        // stateFlow and state are the same object, so a write through either one is seen by
        // readers of both.
        this.stateFlow = current;
    }

    public abstract Object processData(SensorState sensorState, BaseData baseData, Continuation continuation);

    public Object createSource() {
        return new CollectorDataSource(this);
    }
}
