/*
 * Contract for suspending removal of a file, finishing with Unit.
 */
package app.sensor;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface FileRemover {

    Object remove(File file, Continuation<? super kotlin.Unit> continuation);
}
