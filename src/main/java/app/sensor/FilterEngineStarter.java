/*
 * Starts the filter engine as a suspending call that yields a string. The dispatcher provider, the
 * engine API and the task runner are kept here for StartFilterEngineBlock, which is given this
 * instance when it runs.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.StartFilterEngineBlock;

import coroutine.CoroutineHelpers;
import kotlin.coroutines.Continuation;

public final class FilterEngineStarter implements StringProvider {
    public final DispatcherProvider2 dispatcherProvider;
    public final FilterEngineApi filterEngineInterface;
    public final SensorTaskRunner filterEngineManager;

    public FilterEngineStarter(DispatcherProvider2 dispatcherProvider, FilterEngineApi filterEngineApi, SensorTaskRunner sensorTaskRunner) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(filterEngineApi, "filterEngineInterface");
        Intrinsics.checkNotNullParameter(sensorTaskRunner, "filterEngineManager");
        this.dispatcherProvider = dispatcherProvider;
        this.filterEngineInterface = filterEngineApi;
        this.filterEngineManager = sensorTaskRunner;
    }

    @Override // app.sensor.StringProvider
    public Object fetchString(Continuation<? super String> continuation) {
        // withContext moves to the provider's dispatcher and runs the block there. The caller
        // stays suspended until the block returns its string or throws, and resumes with that
        // outcome.
        return CoroutineHelpers.withContext(this.dispatcherProvider.getDispatcher(), (kotlin.jvm.functions.Function2) new StartFilterEngineBlock(this, null), continuation);
    }
}
