package app.sensor;

import api.InitData;

import core.ApiComponent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The environment the sensor engine runs in: the scope of its long-running work (one failing
 * child does not cancel the others), and the start-up data, kept once the host starts the engine.
 * Starting up starts the engine's pipeline.
 */
public class DefaultEnvironment implements SdkEnvironment, CoroutineScope {
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
    public volatile InitData initData;
    public volatile ApiComponent component;

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public Object initialize(ApiComponent component, InitData initData, Continuation<? super Unit> continuation) {
        this.component = component;
        this.initData = initData;
        return component.createPipeline().start(continuation);
    }
}
