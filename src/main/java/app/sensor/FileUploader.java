/*
 * Suspending contract to upload a list of files under one UploadConfig, completing through the
 * continuation.
 */
package app.sensor;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FileUploader {

  Object uploadFiles(List<? extends File> fileList, UploadConfig uploadConfig, Continuation<? super Unit> $completion);
}
