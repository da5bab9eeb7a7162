package com.talvario.sdk.util;

import kotlinx.coroutines.CoroutineDispatcher;

/** The standard coroutine dispatchers. */
public final class DispatchersImpl implements Dispatchers {
    @Override
    public CoroutineDispatcher getDefault() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    @Override
    public CoroutineDispatcher getIo() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher getMain() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
