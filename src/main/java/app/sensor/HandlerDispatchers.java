/*
 * Builds every coroutine dispatcher once, in the constructor, and serves them through plain
 * getters. The SDK and sensor-flow dispatchers run coroutines on the provider's main and
 * background Android handlers, while the others are the standard kotlinx Main, IO and Default
 * dispatchers.
 */
package app.sensor;

import android.os.Handler;

public final class HandlerDispatchers implements DispatcherProvider2 {
    public final kotlinx.coroutines.android.HandlerDispatcher sdkDispatcher;
    public final kotlinx.coroutines.android.HandlerDispatcher sensorFlowDispatcher;
    public final kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher;
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;
    public final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;
    public final kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher;

    public HandlerDispatchers(HandlerProvider2 handlerProvider) {
        super();
        Handler mainHandler = handlerProvider.getMainHandler();
        // The name labels the dispatcher in its toString, which tells the two handler dispatchers
        // apart in logs.
        this.sdkDispatcher = kotlinx.coroutines.android.HandlerDispatcherKt.from(mainHandler, "sdk");
        Handler backgroundHandler = handlerProvider.getBackgroundHandler();
        this.sensorFlowDispatcher = kotlinx.coroutines.android.HandlerDispatcherKt.from(backgroundHandler, "sensor_flow");
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        this.mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        this.ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        this.defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Background work shares the IO dispatcher's thread pool instead of getting its own.
        this.backgroundDispatcher = this.ioDispatcher;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getSdkDispatcher() {
        // Coroutines sent here run one after another, in posting order, on the thread that owns
        // the main handler's looper.
        return this.sdkDispatcher;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getSensorDispatcher() {
        return this.sensorFlowDispatcher;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getBackgroundDispatcher() {
        return this.backgroundDispatcher;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getMainDispatcher() {
        return this.mainDispatcher;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getDefaultDispatcher() {
        return this.defaultDispatcher;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getIoDispatcher() {
        return this.ioDispatcher;
    }
}
