/*
 * Turns the raw event stream into the current car connection. Only CarConnectionOsEvent items
 * pass. Each keeps its time and gets its type converted by CarConnectionTypeKt.toConnectionType.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection

import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionType
import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionTypeKt
import com.talvario.mobilesdk.drivedetector.internal.event.CarConnectionEvent
import com.talvario.mobilesdk.drivedetector.internal.event.CarConnectionOsEvent
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Maps each OS car connection event to its connection type; Unknown until the first one.
 */
internal class CarConnectionMonitorImpl(
    events: Flow<*>,
    scope: CoroutineScope,
) : CarConnectionMonitor {
    /**
     * SharingStarted.Eagerly starts collecting in scope at construction, so OS events emitted
     * before anyone reads are still taken in. Collection stops only when scope is cancelled. As a
     * StateFlow, slow readers see only the latest value and may skip intermediate ones.
     */
    override val connection: StateFlow<CarConnectionEvent> = events
        .filterIsInstance<CarConnectionOsEvent>()
        .map { CarConnectionEvent(it.time, CarConnectionTypeKt.toConnectionType(it.connectionType)) }
        .stateIn(scope, SharingStarted.Eagerly, CarConnectionEvent(DdTime.ZERO, CarConnectionType.Unknown))
}
