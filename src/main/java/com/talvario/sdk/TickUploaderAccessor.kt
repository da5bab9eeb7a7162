package com.talvario.sdk

/** The tick uploader as the movement upload coordinator uses it. */
interface TickUploaderAccessor {
    /**
     * Uploads what was recorded during the movement that ended; onComplete gets true when the
     * upload has to be tried again later.
     */
    fun onMovementEnd(isPauseIgnored: Boolean, doManual: Boolean, onComplete: (Boolean) -> Unit)
}
