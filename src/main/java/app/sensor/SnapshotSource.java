/*
 * A Kotlin suspend function as seen from Java: fetchSnapshot completes with Unit through its
 * Continuation.
 */
package app.sensor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SnapshotSource {

   Object fetchSnapshot(Continuation<? super Unit> $completion);
}
