/*
 * Suspending hooks the core relies on: one receives the core component API to initialize the core,
 * the other supplies a ComponentInstance.
 */
package com.talvario.mobilesdk.core.internal;

import kotlin.Unit;

import com.talvario.mobilesdk.core.internal.di.ComponentInstance;

import kotlin.coroutines.Continuation;

public interface ComponentDependencies {
    Object initializeCore(CoreComponentApi coreComponentApi, Continuation<? super Unit> continuation);

    Object getComponentInstance(Continuation<? super ComponentInstance> continuation);
}
