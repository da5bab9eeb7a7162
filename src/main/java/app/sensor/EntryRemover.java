/*
 * Suspending contract to remove the entries named by a list of keys.
 */
package app.sensor;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EntryRemover {
    Object removeEntries(List<String> keysToDelete, Continuation<? super Unit> continuation);
}
