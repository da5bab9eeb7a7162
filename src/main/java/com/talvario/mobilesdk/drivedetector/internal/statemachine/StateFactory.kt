/*
 * Turns a StateChange into the RunnableState that the change enters.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine

interface StateFactory {
    fun createState(stateChange: StateChange): RunnableState
}
