package app.sensor;

import android.content.Context;

import com.talvario.sdk.sensorflowinterface.SensorFlowDelegate;
import com.talvario.sdk.sensorflowinterface.SensorFlowLogger;

import javax.inject.Provider;

/**
 * What the engine's graph builds for on-device inference from the sensor settings, the filter
 * engine, the provider of the native sensor flow, the dispatchers, the context, the callback
 * handler, the sensor flow's logger and its delegate. Nothing in the engine calls a member of it,
 * so it only holds them.
 */
public final class SensorFlowFactory2 {
    public final engine.SensorSettings sensorSettings;
    public final FilterEngineProvider2 filterEngineProvider;
    public final Provider sensorFlowProvider;
    public final DispatcherProvider2 dispatcherProvider;
    public final Context context;
    public final HandlerProvider2 handlerProvider;
    public final SensorFlowLogger sensorFlowLogger;
    public final SensorFlowDelegate sensorFlowDelegate;

    public SensorFlowFactory2(engine.SensorSettings sensorSettings, FilterEngineProvider2 filterEngineProvider, Provider sensorFlowProvider, DispatcherProvider2 dispatcherProvider, Context context, HandlerProvider2 handlerProvider, SensorFlowLogger sensorFlowLogger, SensorFlowDelegate sensorFlowDelegate) {
        this.sensorSettings = sensorSettings;
        this.filterEngineProvider = filterEngineProvider;
        this.sensorFlowProvider = sensorFlowProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.context = context;
        this.handlerProvider = handlerProvider;
        this.sensorFlowLogger = sensorFlowLogger;
        this.sensorFlowDelegate = sensorFlowDelegate;
    }
}
