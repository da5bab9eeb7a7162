/*
 * Backs AppDispatchers with the kotlinx Dispatchers singletons. The scopes' own dispatcher is the
 * same Default pool as default.
 */
package com.talvario.mobilesdk.util.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DispatcherSetImpl : AppDispatchers {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
