package com.talvario.mobilesdk.crash.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Both get() and the static getDispatcher() end in dispatcher(), so every path returns the same
 * GlobalScope.INSTANCE value.
 */
public final class SessionProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return dispatcher();
    }

    public CoroutineScope dispatcher() {
        return GlobalScope.INSTANCE;
    }

    public static CoroutineScope getDispatcher() {
        return SingletonHolder.INSTANCE.dispatcher();
    }

    public static final class SingletonHolder {
        private static final SessionProvider INSTANCE = new SessionProvider();

        private SingletonHolder() {
        }
    }

    public static SessionProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
