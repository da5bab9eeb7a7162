package com.talvario.mobilesdk.drivedetector.internal.datasources.car

import kotlinx.coroutines.flow.Flow

interface CarConnectionWrapper {
    /**
     * The CarConnection CONNECTION_TYPE_* value, re-emitted on every change.
     */
    val connectionType: Flow<Int>
}
