/*
 * Wipes every key of a Preferences DataStore from a coroutine tied to a lifecycle.
 */
package com.talvario.drivewell.common.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

/**
 * clear DataStore
 */
fun DataStore<Preferences>.clear(lifecycle: Lifecycle) {
    // The call returns immediately, and the wipe is cancelled if the lifecycle is destroyed first.
    lifecycle.coroutineScope.launch {
        edit { it.clear() }
    }
}
