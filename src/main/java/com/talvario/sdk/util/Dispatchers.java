package com.talvario.sdk.util;

import kotlinx.coroutines.CoroutineDispatcher;

/** The coroutine dispatchers the SDK runs on; tests hand in their own. */
public interface Dispatchers {
    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIo();

    CoroutineDispatcher getMain();
}
