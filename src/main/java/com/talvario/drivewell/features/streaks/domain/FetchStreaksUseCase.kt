/*
 * Runs StreaksService.getStreaks on the IO dispatcher, so main-thread callers can suspend on it; a
 * null result passes through unchanged.
 */
package com.talvario.drivewell.features.streaks.domain

import android.content.Context
import com.talvario.drivewell.features.streaks.data.StreaksService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchStreaksUseCase(
    private val streaksService: StreaksService,
) {
    suspend operator fun invoke(context: Context) = withContext(Dispatchers.IO) { streaksService.getStreaks(context) }
}
