/*
 * Session manager for the Pablo collector, built on BaseCollector and its coroutine scope. The
 * constructor defines two cold flows and starts nothing: stateFlow combines the collector's state
 * with a flow derived from the SDK configuration through PabloStateBlock, and sharedFlow is built
 * by PabloFlowBlock in the given scope. Callers that see this as a SessionFlowManager get
 * sharedFlow from getStateFlow2 and a FlowShareLambda from createSource.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.FlowShareLambda;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.PabloFlowBlock;
import com.dratetec.mobilesdk.sensorengine.internal.PabloFlowDefaults;
import kotlin.coroutines.Continuation;
import com.dratetec.mobilesdk.sensorengine.internal.PabloStateBlock;

public final class PabloSessionManager extends BaseCollector implements SessionFlowManager {
    public final RecorderFactory2 pabloFactory;
    public final ChannelFlowProvider pabloDelegateFactory;
    public final kotlinx.coroutines.flow.Flow stateFlow;
    public final kotlinx.coroutines.flow.Flow sharedFlow;

    public PabloSessionManager(engine.SdkConfiguration2 sdkConfiguration, RecorderFactory2 pabloFactory, ChannelFlowProvider pabloDelegateFactory, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(coroutineScope);
        Checks.checkParameter(sdkConfiguration, "sdkConfiguration");
        Checks.checkParameter(pabloFactory, "pabloFactory");
        Checks.checkParameter(pabloDelegateFactory, "pabloDelegateFactory");
        Checks.checkParameter(coroutineScope, "coroutineScope");
        this.pabloFactory = pabloFactory;
        this.pabloDelegateFactory = pabloDelegateFactory;
        kotlinx.coroutines.flow.Flow configFlow = sdkConfiguration.configurationFlow();
        PabloStateBlock collectorBlock = new PabloStateBlock(this, null);
        // distinctUntilChanged drops a combined value equal to the one before it, so a state or
        // configuration update that yields the same result emits nothing.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.combine(this.state, new androidx.datastore.core.m_2(configFlow, 14), collectorBlock));
        PabloFlowBlock stateFlowBlock = new PabloFlowBlock(this, coroutineScope, null);
        // Deduplication here compares only the key PabloFlowDefaults picks from each value, so
        // consecutive values that share that key are dropped even if they differ elsewhere.
        this.sharedFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChangedBy(kotlinx.coroutines.flow.FlowKt.flow(stateFlowBlock), PabloFlowDefaults.INSTANCE);
    }

    @Override
    public final Object processData(SensorState state, BaseData baseData, Continuation continuation) {
        DownsamplingConfiguration downsamplingConfiguration = (DownsamplingConfiguration) state;
        throw new IllegalStateException("unused".toString());
    }

    // The scope and the Pablo state flow that FlowShareLambda shares the session's data under.
    @Override
    public final kotlinx.coroutines.CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getStateFlow2() {
        // Returns sharedFlow, not the combined stateFlow.
        return this.sharedFlow;
    }

    @Override
    public final kotlin.jvm.functions.Function1 createSource() {
        // Each call makes a new FlowShareLambda bound to this manager.
        return new FlowShareLambda(this);
    }
}
