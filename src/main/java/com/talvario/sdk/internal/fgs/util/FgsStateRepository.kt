/*
 * A StateFlow of whether it runs, so readers always get a current value at once.
 */
package com.talvario.sdk.internal.fgs.util

import kotlinx.coroutines.flow.StateFlow

interface FgsStateRepository {
    val isRunning: StateFlow<Boolean>
}
