/*
 * Holds the binding recipes for the utility types in one stateless object. Every method except
 * provideMainScope builds a new instance on each call, while provideMainScope returns the shared
 * GlobalScope.
 */
package com.talvario.mobilesdk.util.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;

import runtime.CoroutineContexts;
import app.sensor.Intrinsics;
import runtime.RuntimeSupport;

public final class DependencyModule {
    public static final DependencyModule INSTANCE = new DependencyModule();

    private DependencyModule() {
    }

    public final AppDispatchers getDispatcherSet() {
        return new DispatcherSetImpl();
    }

    public final CoroutineScope provideScope(AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        // Every call pairs a new Job with the dispatcher, so scopes from separate calls are
        // cancelled independently and cancelling one leaves the others running.
        return CoroutineScopeKt.CoroutineScope(CoroutineContexts.plus(RuntimeSupport.newJob(), dispatchers.getDispatcher()));
    }

    public final Base64Codec provideSecretKeyStore() {
        return new AndroidBase64Codec();
    }

    public final BitmapUtils provideCryptoPolicy() {
        return new BitmapUtils();
    }

    public final Clocks provideLockoutPolicy() {
        return new ClockProvider();
    }

    public final DigestHolder provideDigestHolder() {
        return new Sha256Digester();
    }

    public final EpochClock provideEpochClock() {
        return new SystemEpochClock();
    }

    public final TaggedSocketFactory provideSettingsStore() {
        return new TaggedSocketFactory();
    }

    @RuntimeMarker
    public final CoroutineScope provideMainScope() {
        // GlobalScope carries no Job, so cancelling this scope throws IllegalStateException; its
        // coroutines run until they finish on their own.
        return GlobalScope.INSTANCE;
    }
}
