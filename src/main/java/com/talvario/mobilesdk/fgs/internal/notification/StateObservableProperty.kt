/*
 * Forwards every change of the notification manager's State to its update method with the previous
 * and new values, so each assignment to the delegated property drives the resulting notification
 * and service calls.
 */
package com.talvario.mobilesdk.fgs.internal.notification

import com.talvario.mobilesdk.drivedetector.util.tminternal.delegates.ObservableVolatileProperty

import kotlin.reflect.KProperty

internal class StateObservableProperty(initialValue: InternalNotificationManagerImpl.State, private val owner: InternalNotificationManagerImpl) :
    ObservableVolatileProperty<InternalNotificationManagerImpl.State>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: InternalNotificationManagerImpl.State, newValue: InternalNotificationManagerImpl.State) {
        owner.update(oldValue, newValue)
    }
}
