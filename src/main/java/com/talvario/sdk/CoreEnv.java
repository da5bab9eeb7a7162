/*
 * Deprecated interface that gathers the SDK's core services behind one set of getters, from
 * configuration, preferences and secrets to the filter engine, tuple writer and user manager.
 * DefaultCoreEnv implements it by building each getter's result from the Android context or the
 * SDK component. Each getter is deprecated on its own as well as on the interface.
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

import java.util.List;

@Deprecated
@V4.c_2
public interface CoreEnv {
    @V4.c_2
    @Deprecated
    CircuitBreaker getCircuitBreaker();
    @V4.c_2
    @Deprecated
    Configuration getConfiguration();
    @V4.c_2
    @Deprecated
    ConnectionManager getConnectionManager();
    @V4.c_2
    @Deprecated
    Context getContext();
    @V4.c_2
    @Deprecated
    DeviceEventsManager getEventsManager();
    @V4.c_2
    @Deprecated
    FilterEngineInterface getFilterEngine();
    @V4.c_2
    @Deprecated
    FeTimeLogger getFilterEngineTimeLogger();
    @V4.c_2
    @Deprecated
    InternalConfiguration getInternalConfiguration();
    @V4.c_2
    @Deprecated
    LocalBroadcastManager getLocalBroadcastManager();
    /**
     * Returns a list of reasons, so callers should handle an empty list as well as several
     * entries.
     */
    @V4.c_2
    @Deprecated
    List<NonStartReasons> getNonStartReasons();
    /**
     * This getter and getSp both return SharedPreferences and differ only by name. Mixing them up
     * reads from or writes to a different preferences store.
     */
    @V4.c_2
    @Deprecated
    SharedPreferences getPersistedSp();
    @V4.c_2
    @Deprecated
    SecretsProvider getSecretsProvider();
    @V4.c_2
    @Deprecated
    SharedPreferences getSp();
    @V4.c_2
    @Deprecated
    TupleWriter getTupleWriter();
    @V4.c_2
    @Deprecated
    UserManager getUserManager();
    @V4.c_2
    @Deprecated
    boolean isTripRecordingEnabled();
}
