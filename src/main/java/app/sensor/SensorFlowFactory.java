/*
 * Produces cold flows of sensor data. Each streamData call puts a SensorStreamProducer in a flow
 * builder, passing it this factory, the int argument, the configuration and the extraction
 * function. The sensor manager, handler provider and SDK configuration are kept so that producer
 * can reach them through this factory.
 */
package app.sensor;

import android.hardware.SensorManager;

import engine.SdkConfiguration2;

import com.dratetec.mobilesdk.sensorengine.internal.SensorStreamProducer;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class SensorFlowFactory implements DataStreamSource {

    public final SensorManager sensorManager;
    public final HandlerProvider2 handlerProvider;
    public final SdkConfiguration2 sdkConfiguration;

    public SensorFlowFactory(@NotNull SensorManager sensorManager2, @NotNull HandlerProvider2 handlerProvider2, @NotNull SdkConfiguration2 sdkConfiguration2) {
        Intrinsics.checkNotNullParameter(sensorManager2, "sensorManager");
        Intrinsics.checkNotNullParameter(handlerProvider2, "handlerProvider");
        Intrinsics.checkNotNullParameter(sdkConfiguration2, "sdkConfiguration");
        this.sensorManager = sensorManager2;
        this.handlerProvider = handlerProvider2;
        this.sdkConfiguration = sdkConfiguration2;
    }

    @Override
    public Flow streamData(int i, SensorConfiguration sensorConfiguration, Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(sensorConfiguration, "config");
        Intrinsics.checkNotNullParameter(oneArgFunction, "extractData");
        // The flow builder is cold, so the producer block runs only when the flow is collected,
        // once for each collector, and calling streamData alone starts no work.
        return kotlinx.coroutines.flow.FlowKt.flow(new SensorStreamProducer(this, i, sensorConfiguration, oneArgFunction, null));
    }
}
