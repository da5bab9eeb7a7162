/*
 * Backs the Dispatchers interface with the standard kotlinx.coroutines Main, IO and Default
 * dispatchers, read once when the instance is built.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.dispatchers

import com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

internal class DispatchersImpl : Dispatchers {
    override val main: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
    override val io: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    override val default: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
