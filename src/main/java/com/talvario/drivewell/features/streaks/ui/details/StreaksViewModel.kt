/*
 * Holds the last fetched streaks in a StateFlow that starts at null. load fetches them in
 * viewModelScope, so the fetch is cancelled when the view model is cleared.
 */
package com.talvario.drivewell.features.streaks.ui.details

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.streaks.data.StreaksService
import com.talvario.drivewell.features.streaks.domain.FetchStreaksUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StreaksViewModel(
    private val fetchStreaksUseCase: FetchStreaksUseCase,
) : ViewModel() {
    private val _streaks = MutableStateFlow<StreaksService.Streaks?>(null)
    val streaks: StateFlow<StreaksService.Streaks?> = _streaks

    fun load(context: Context) {
        // Only the application context enters the coroutine, so a fetch that outlives the fragment
        // keeps no reference to it.
        val appContext = context.applicationContext
        // A later null result overwrites streaks loaded earlier.
        viewModelScope.launch { _streaks.value = fetchStreaksUseCase(appContext) }
    }
}
