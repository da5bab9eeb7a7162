/*
 * Passes fragment tags through a hot SharedFlow with no replay. Tags emitted while nothing is
 * collecting are lost, and a slow collector sees only the newest pending tag.
 */
package com.talvario.drivewell.features.crashAssist.data.service

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class CrashFlowFragmentManagerImpl : CrashFlowFragmentManager {
    private val tags = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val fragmentTags = tags

    override fun showFragment(tag: String) {
        tags.tryEmit(tag)
    }
}
