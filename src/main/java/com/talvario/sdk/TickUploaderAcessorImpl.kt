/*
 * Wraps TickUploader's callback-object API in a Kotlin lambda. The uploader is taken from the
 * provider only on the first onMovementEnd call. The Context constructor supplies a provider that
 * calls TickUploader.get.
 */
package com.talvario.sdk

import android.content.Context
import javax.inject.Provider

class TickUploaderAcessorImpl(tickUploaderProvider: Provider<TickUploader>) :
    TickUploaderAccessor {
    private val tickUploader by lazy(tickUploaderProvider::get)

    constructor(context: Context) : this(Provider { TickUploader.get(context) })

    override fun onMovementEnd(
        isPauseIgnored: Boolean,
        doManual: Boolean,
        onComplete: (Boolean) -> Unit,
    ) {
        // Passes the uploader's boolean result straight through to the caller's onComplete.
        val callback = object : TickUploadCallback() {
            override fun finished(result: Boolean) {
                onComplete(result)
            }
        }
        tickUploader.onMovementEnd(
            callback,
            isPauseIgnored,
            doManual,
        )
    }
}
