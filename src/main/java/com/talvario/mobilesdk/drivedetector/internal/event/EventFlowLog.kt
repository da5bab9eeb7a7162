/*
 * Adds pass-through logging to event flows.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal fun <T : Event> Flow<T>.logWith(log: (String, Map<String, String>, Throwable?) -> Unit): Flow<T> {
  // Logs each event as it passes, leaving items unchanged.
  return onEach { log("received event", mapOf("event" to it.toString()), null) }
}
