/*
 * Hands out a main and a background Android Handler, each built on first request. Kotlin's default
 * lazy is synchronized, so concurrent first calls create one instance and later calls reuse it.
 * Each handler factory receives this provider, through which it can reach the matching thread lazy
 * declared beside it.
 */
package app.sensor;

import android.os.Handler;

import com.dratetec.mobilesdk.sensorengine.internal.BackgroundHandlerFactory;
import com.dratetec.mobilesdk.sensorengine.internal.BackgroundHandlerThreadFactory;
import com.dratetec.mobilesdk.sensorengine.internal.MainHandlerFactory;
import com.dratetec.mobilesdk.sensorengine.internal.MainHandlerThreadFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HandlerProvider3 implements HandlerProvider2 {
    public final Lazy mainHandlerThread = LazyKt.lazy(MainHandlerThreadFactory.INSTANCE);
    public final Lazy mainHandler = LazyKt.lazy(new MainHandlerFactory(this));
    public final Lazy backgroundHandlerThread = LazyKt.lazy(BackgroundHandlerThreadFactory.INSTANCE);
    public final Lazy backgroundHandler = LazyKt.lazy(new BackgroundHandlerFactory(this));

    @Override
    public final Handler getMainHandler() {
        return (Handler) this.mainHandler.getValue();
    }

    @Override
    public final Handler getBackgroundHandler() {
        return (Handler) this.backgroundHandler.getValue();
    }
}
