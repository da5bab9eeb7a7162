/*
 * Groups the main, default and IO coroutine dispatchers behind one injectable interface.
 */
package com.talvario.drivewell.common.util

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
}
