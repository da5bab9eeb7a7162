package com.talvario.drivewell.util

/**
 * Callback types for Java callers of the app's Kotlin helpers.
 */
object RX {
    fun interface Consumer<T> {
        fun accept(t: T)
    }

    fun interface Runner {
        fun run()
    }
}
