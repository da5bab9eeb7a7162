/*
 * Wraps coroutine work for view models so any Throwable is logged under the subclass's simple name
 * instead of propagating: one helper launches in viewModelScope and returns its Job, the other
 * suspends in the given context and returns the block's result or null.
 */
package com.talvario.drivewell.common.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.sdk.CLog
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base class for all viewModel implementations.
 */
open class BaseViewModel : ViewModel() {
    val tag: String = javaClass.simpleName

    fun launchWithErrorHandling(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context) {
        try {
            block()
        } catch (ex: Throwable) {
            CLog.e(tag, "ViewModel block failed.", ex)
        }
    }

    suspend fun <T> runWithErrorHandling(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): T? = withContext(context) {
        try {
            block()
        } catch (ex: Throwable) {
            CLog.e(tag, "ViewModel block failed.", ex)
            // Null also marks failure, so it cannot be told apart from a block that returns null.
            null
        }
    }
}
