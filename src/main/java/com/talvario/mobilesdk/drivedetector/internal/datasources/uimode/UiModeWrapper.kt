package com.talvario.mobilesdk.drivedetector.internal.datasources.uimode

import kotlinx.coroutines.flow.Flow

interface UiModeWrapper {
    /**
     * The UiModeManager mode type, now and on every car or desk mode change.
     */
    fun observeUiMode(): Flow<Int>
}
