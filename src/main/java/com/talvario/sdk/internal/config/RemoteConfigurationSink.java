/*
 * Receives a remote configuration map through a suspending setRemote call that completes with
 * Unit.
 */
package com.talvario.sdk.internal.config;

import kotlin.Unit;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface RemoteConfigurationSink {
    Object setRemote(Map<String, ? extends Object> map, Continuation<? super Unit> continuation);
}
