package com.talvario.drivewell.features.crashAssist.ui.service

import com.talvario.drivewell.features.crashAssist.data.model.ComposeUIToolbarActions
import kotlinx.coroutines.channels.Channel

/**
 * Carries the toolbar requests of compose screens to the fragment that hosts them.
 */
interface ComposeUIToolbarUpdater {
    val actions: Channel<ComposeUIToolbarActions>
}
