package com.talvario.mobilesdk.fgs.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provides the process-wide scope for work that outlives a caller, such as the delayed exit and
 * the eager configuration collection.
 */
public abstract class FgsModule {
    public static final Companion Companion = new Companion();

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface GlobalScope {
    }

    public static final class Companion {
        private Companion() {
        }

        @GlobalScope
        public final CoroutineScope provideGlobalScope$fgs_impl_release() {
            return kotlinx.coroutines.GlobalScope.INSTANCE;
        }
    }
}
