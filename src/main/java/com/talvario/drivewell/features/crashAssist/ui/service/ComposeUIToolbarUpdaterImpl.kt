package com.talvario.drivewell.features.crashAssist.ui.service

import com.talvario.drivewell.features.crashAssist.data.model.ComposeUIToolbarActions
import kotlinx.coroutines.channels.Channel

class ComposeUIToolbarUpdaterImpl : ComposeUIToolbarUpdater {
    /**
     * Conflated: a host that starts collecting late gets only the latest request.
     */
    override val actions = Channel<ComposeUIToolbarActions>(Channel.CONFLATED)
}
