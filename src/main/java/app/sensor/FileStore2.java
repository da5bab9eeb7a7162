/*
 * Exposes a directory plus two suspending lookups: one file by name and the full file list.
 */
package app.sensor;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface FileStore2 {
    File getDirectory();

    Object getFile(String filename, Continuation<? super File> continuation);

    Object listFiles(Continuation<? super List<? extends File>> continuation);
}
