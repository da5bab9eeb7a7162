/*
 * Lets components take the main, IO and default coroutine dispatchers as one dependency.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface Dispatchers {
    val main: CoroutineDispatcher

    val io: CoroutineDispatcher

    val default: CoroutineDispatcher
}
