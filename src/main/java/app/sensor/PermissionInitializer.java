/*
 * Runs a permission-related initialization block on a background dispatcher each time flush is
 * called. The constructor rejects null dependencies and stores them, and the block is given this
 * instance.
 */
package app.sensor;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dratetec.mobilesdk.sensorengine.internal.PermissionInitBlock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PermissionInitializer implements HeartbeatDataFlusher {
    public final DispatcherProvider2 dispatcherProvider;
    public final engine.SdkConfiguration2 sdkConfiguration;
    public final ConfigRepository recordingManager;
    public final Context context;
    public final PackageManager packageManager;

    public PermissionInitializer(DispatcherProvider2 dispatcherProvider, engine.SdkConfiguration2 sdkConfiguration, ConfigRepository recordingManager, Context context, PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        Intrinsics.checkNotNullParameter(recordingManager, "recordingManager");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        this.dispatcherProvider = dispatcherProvider;
        this.sdkConfiguration = sdkConfiguration;
        this.recordingManager = recordingManager;
        this.context = context;
        this.packageManager = packageManager;
    }

    @Override
    public Object flush(Continuation continuation) {
        // withContext switches to the dispatcher provider's background context and suspends the
        // caller until the block finishes. If the call suspends, the COROUTINE_SUSPENDED marker is
        // passed back up as the suspending-call convention requires. Otherwise the block's own
        // result is discarded and Unit is returned.
        Object withBlockingContext = coroutines.Builders.withContext(this.dispatcherProvider.backgroundContext(), new PermissionInitBlock(this, null), continuation);
        return withBlockingContext == CoroutineSingletons.COROUTINE_SUSPENDED
                ? withBlockingContext
                : kotlin.Unit.INSTANCE;
    }
}
