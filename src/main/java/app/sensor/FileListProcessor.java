/*
 * Suspending contract that takes a list of files and resumes with a list of files.
 */
package app.sensor;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface FileListProcessor {
    Object process(List<? extends File> files, Continuation<? super List<? extends File>> continuation);
}
