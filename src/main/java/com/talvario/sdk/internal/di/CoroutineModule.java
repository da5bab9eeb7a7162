/*
 * Dagger module object that supplies coroutine infrastructure. It provides a Dispatchers
 * implementation, a CoroutineScope built on that implementation's default dispatcher, and the
 * process-wide GlobalScope under the @GlobalScope qualifier.
 */
package com.talvario.sdk.internal.di;

import com.talvario.sdk.util.Dispatchers;
import com.talvario.sdk.util.DispatchersImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.sensor.CoroutineContexts;
import app.sensor.Preconditions;
import app.sensor.Intrinsics;

public final class CoroutineModule {
    /**
     * The only instance; the matching factories call the module's methods through this field.
     */
    public static final CoroutineModule INSTANCE = new CoroutineModule();

    private CoroutineModule() {
    }

    public final CoroutineScope provideCoroutineScope(Dispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        // Each call builds a new context from supervisorJob() plus the default dispatcher, then
        // wraps it in a new scope.
        return CoroutineScopeKt.CoroutineScope(CoroutineContexts.plus(Preconditions.supervisorJob(), dispatchers.getDefault()));
    }

    public final Dispatchers provideDispatchers() {
        return new DispatchersImpl();
    }

    @GlobalScope
    public final CoroutineScope provideGlobalScope() {
        // Fully qualified: the package's own @GlobalScope annotation shares the simple name.
        return kotlinx.coroutines.GlobalScope.INSTANCE;
    }
}
