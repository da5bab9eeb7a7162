package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.FileStore
import java.io.File

/**
 * Resolves the store's file: its name in the app's files directory.
 */
class FileInitializer(private val store: FileStore) : () -> File {
    override fun invoke(): File = File(store.context.filesDir, store.name)
}
