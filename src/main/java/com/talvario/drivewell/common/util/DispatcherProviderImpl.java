/*
 * Holds the main, default and IO coroutine dispatchers. All three are captured once in the
 * constructor and returned unchanged by the getters.
 */
package com.talvario.drivewell.common.util;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;


public final class DispatcherProviderImpl implements DispatcherProvider {
    public static final int $stable = 8;
    /**
     * Named default_ because default is a Java keyword.
     */
    private final CoroutineDispatcher default_;
    private final CoroutineDispatcher io;
    private final CoroutineDispatcher main;

    public DispatcherProviderImpl() {
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Taken from MainDispatcherLoader directly instead of through Dispatchers.
        this.main = MainDispatcherLoader.dispatcher;
        this.default_ = Dispatchers.getDefault();
        this.io = Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher getDefault() {
        return this.default_;
    }

    @Override
    public CoroutineDispatcher getIo() {
        return this.io;
    }

    @Override
    public CoroutineDispatcher getMain() {
        return this.main;
    }
}
