/*
 * Singleton factory whose every get returns the same process-wide GlobalScope, not a new scope.
 */
package com.talvario.mobilesdk.util.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class NullScopeProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final NullScopeProvider INSTANCE = new NullScopeProvider();
        private InstanceHolder() {}

        public static NullScopeProvider getInstance() {
            return INSTANCE;
        };
    }

    public static NullScopeProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public final CoroutineScope getScope() {
        return create();
    }

    @Override
    public final Object get() {
        return this.getScope();
    }

    /**
     * GlobalScope has no Job, so calling cancel on the result throws IllegalStateException;
     * coroutines launched in it are not tied to any component's lifetime.
     */
    public static CoroutineScope create() {
        DependencyModule.INSTANCE.getClass();
        return GlobalScope.INSTANCE;
    }
}
