package com.talvario.drivewell.common.ui

import androidx.lifecycle.SavedStateHandle
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.sdk.types.AppAnalyticsScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of one screen: the screen's loading and error state, its successes, and the
 * analytics of the screen appearing (when the view model is made) and disappearing (when it is
 * cleared).
 */
abstract class BaseScreenViewModel(
    protected val savedStateHandle: SavedStateHandle,
    protected val analyticsScreen: AppAnalyticsScreen,
    protected val analyticsLoggerComposeHelper: AnalyticsLoggerComposeHelper
) : BaseViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)

    /** The text of the last failure; null while there is none. */
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _success = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val success: SharedFlow<Any> = _success.asSharedFlow()

    init {
        analyticsLoggerComposeHelper.logScreenEvent(analyticsScreen, true)
    }

    protected fun startLoading() {
        _loading.value = true
    }

    protected fun stopLoading() {
        _loading.value = false
    }

    protected fun postError(message: String?) {
        _error.value = message
    }

    protected fun resetError() {
        _error.value = null
    }

    protected fun postSuccess(value: Any) {
        _success.tryEmit(value)
    }

    override fun onCleared() {
        analyticsLoggerComposeHelper.logScreenEvent(analyticsScreen, false)
        super.onCleared()
    }
}
