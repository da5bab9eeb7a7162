package app.sensor;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A text file read and written whole.
 */
public interface FileAccess {
    File getFile();

    Object readText(Continuation<? super String> continuation);

    Object writeText(String content, Continuation<? super Unit> continuation);
}
