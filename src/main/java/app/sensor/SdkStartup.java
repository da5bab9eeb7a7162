/*
 * Runs its flush on the SDK dispatcher by handing itself to a FlushBlock inside withContext, with
 * the configuration, sink and parser fields available to that block.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.FlushBlock;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SdkStartup implements SuspendableFlusher {
    public final engine.SdkConfiguration2 sdkConfiguration;
    public final SensorDataSink sensorFlowWrapper;
    public final DispatcherProvider2 dispatcherProvider;
    public final GsonHolder parser;

    public SdkStartup(engine.SdkConfiguration2 sdkConfiguration, SensorDataSink sensorFlowWrapper, DispatcherProvider2 dispatcherProvider, GsonHolder parser) {
        super();
        this.sdkConfiguration = sdkConfiguration;
        this.sensorFlowWrapper = sensorFlowWrapper;
        this.dispatcherProvider = dispatcherProvider;
        this.parser = parser;
    }

    @Override
    public final Object flush(kotlin.coroutines.Continuation continuation) {
        Object result = kotlinx.coroutines.BuildersKt.withContext(this.dispatcherProvider.getSdkDispatcher(), new FlushBlock(this, null), continuation);
        // When withContext suspends it returns the COROUTINE_SUSPENDED marker, which has to be
        // passed up so the caller waits; otherwise the block has finished and its value is
        // replaced by Unit.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
