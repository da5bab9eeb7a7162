package app.sensor;

import android.os.Handler;

/**
 * Maps each dispatcher role to one concrete dispatcher and returns the same instances on every
 * call.
 */
public final class HandlerDispatchers implements DispatcherProvider2 {
    public final kotlinx.coroutines.android.d_2 sdkDispatcher;
    public final kotlinx.coroutines.android.d_2 sensorFlowDispatcher;
    public final kotlinx.coroutines.s0_2 mainDispatcher;
    public final n5.d_2 ioDispatcher;
    public final n5.e_2 defaultDispatcher;
    public final n5.d_2 backgroundDispatcher;

    public HandlerDispatchers(HandlerProvider2 handlerProvider) {
        super();
        Handler mainHandler = handlerProvider.getMainHandler();
        int dispatcherFlag = kotlinx.coroutines.android.f_2.a;
        // SDK work runs on the thread of the handler from getMainHandler, so it must not block.
        this.sdkDispatcher = new kotlinx.coroutines.android.d_2(mainHandler, "sdk", false);
        Handler backgroundHandler = handlerProvider.getBackgroundHandler();
        // Sensor flow work runs on the background handler, apart from SDK work.
        this.sensorFlowDispatcher = new kotlinx.coroutines.android.d_2(backgroundHandler, "sensor_flow", false);
        n5.e_2 defaultScheduler = kotlinx.coroutines.L_2.a;
        this.mainDispatcher = kotlinx.coroutines.internal.q_2.a;
        this.ioDispatcher = kotlinx.coroutines.L_2.b;
        this.defaultDispatcher = kotlinx.coroutines.L_2.a;
        // Background and IO return the same dispatcher instance.
        this.backgroundDispatcher = this.ioDispatcher;
    }

    @Override
    public final kotlinx.coroutines.x_2 getSdkDispatcher() {
        return this.sdkDispatcher;
    }

    @Override
    public final kotlinx.coroutines.x_2 getSensorDispatcher() {
        return this.sensorFlowDispatcher;
    }

    @Override
    public final kotlinx.coroutines.x_2 getBackgroundDispatcher() {
        return this.backgroundDispatcher;
    }

    @Override
    public final kotlinx.coroutines.x_2 getMainDispatcher() {
        return this.mainDispatcher;
    }

    @Override
    public final kotlinx.coroutines.x_2 getDefaultDispatcher() {
        return this.defaultDispatcher;
    }

    @Override
    public final kotlinx.coroutines.x_2 getIoDispatcher() {
        return this.ioDispatcher;
    }
}
