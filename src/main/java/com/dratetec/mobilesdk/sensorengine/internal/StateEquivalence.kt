package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.StateTransition

/**
 * Two state transitions are the same change when they lead to the same state; anything else is
 * compared whole.
 */
enum class StateEquivalence : (Any?, Any?) -> Boolean {
    INSTANCE;

    override fun invoke(old: Any?, new: Any?): Boolean =
        if (old is StateTransition && new is StateTransition) old.newState == new.newState else old == new
}
