/*
 * Deprecated CoreEnv implementation that keeps the given Context and builds each getter's result
 * on every call. Some getters go through SDK singletons or static helpers with that context.
 * Others, such as the circuit breaker, internal configuration and tuple writer, come from
 * SdkComponentImpl. The class caches nothing itself, so repeated calls reflect whatever those
 * helpers return at the time.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.internal.engine.FeTimeLogger;
import com.talvario.sdk.internal.engine.FilterEngineInterface;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.util.Sp;

import java.util.List;

/**
 * Default implementation of the `CoreEnv` based on the given context
 */
@Deprecated
@V4.c_2
public class DefaultCoreEnv implements CoreEnv {
    /**
     * The only state of the class. Every context-based getter passes this same context to its
     * helper.
     */
    private final Context context;

    public DefaultCoreEnv(Context context) {
        this.context = context;
    }

    /**
     * Built from the component's internal configuration on each call, with no initialization check
     * here.
     */
    @Override
    public CircuitBreaker getCircuitBreaker() {
        return CircuitBreaker.get(SdkComponentImpl.getInstance().getInternalConfiguration());
    }

    @Override
    @Deprecated
    @V4.c_2
    public Configuration getConfiguration() {
        return AppConfiguration.getConfiguration(context);
    }

    @Override
    @Deprecated
    @V4.c_2
    public ConnectionManager getConnectionManager() {
        return ConnectionManager.get(context);
    }

    /**
     * Returns the constructor's context as it was given.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    @Deprecated
    @V4.c_2
    public DeviceEventsManager getEventsManager() {
        return DeviceEventsManager.getInstance(context);
    }

    @Override
    @Deprecated
    @V4.c_2
    public FilterEngineInterface getFilterEngine() {
        return Fe.get(context);
    }

    @Override
    @Deprecated
    @V4.c_2
    public FeTimeLogger getFilterEngineTimeLogger() {
        return Fe.getTimeLogger(context);
    }

    @Override
    @Deprecated
    @V4.c_2
    public InternalConfiguration getInternalConfiguration() {
        return SdkComponentImpl.getInstance().getInternalConfiguration();
    }

    @Override
    @Deprecated
    @V4.c_2
    public LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(context);
    }

    @Override
    @Deprecated
    @V4.c_2
    public List<NonStartReasons> getNonStartReasons() {
        // Computed by ServiceUtils on every call, not cached, so the list can change between
        // calls.
        return ServiceUtils.getNonStartReasons(context);
    }

    @Override
    @Deprecated
    @V4.c_2
    public SharedPreferences getPersistedSp() {
        return Sp.getPersisted(context);
    }

    @Override
    @Deprecated
    @V4.c_2
    public SecretsProvider getSecretsProvider() {
        // The secrets provider is reached through the UserManager for this context, not through
        // the SDK component.
        return UserManager.get(context).getSecretsProvider();
    }

    @Override
    @Deprecated
    @V4.c_2
    public SharedPreferences getSp() {
        return Sp.get(context);
    }

    @Override
    @Deprecated
    @V4.c_2
    public TupleWriter getTupleWriter() {
        // Of all the getters here, only this one checks initialization itself before it reaches
        // into SdkComponentImpl. Calling it before the SDK is initialized throws.
        Sdk.throwIfNotInitialized();
        return SdkComponentImpl.getInstance().getTupleWriter();
    }

    @Override
    @Deprecated
    @V4.c_2
    public UserManager getUserManager() {
        return UserManager.get(context);
    }

    @Override
    @Deprecated
    @V4.c_2
    public boolean isTripRecordingEnabled() {
        return ServiceUtils.isTripRecordingEnabled(context);
    }
}
