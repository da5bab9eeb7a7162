/*
 * Sends a file to the upload API as a plain-text body named after the file; this is how this
 * FileRemover carries out remove. The file itself is never deleted here.
 */
package app.sensor;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TickFileUploader implements FileRemover {
    public final UploadApi tickFileApi;

    public TickFileUploader(UploadApi uploadApi) {
        NullChecks.checkNotNullParameter(uploadApi, "tickFileApi");
        this.tickFileApi = uploadApi;
    }

    @Override
    public final Object remove(File file, Continuation continuation) {
        okhttp3.RequestBody.Companion companion = okhttp3.RequestBody.Companion;
        okhttp3.MediaType mediaType = I2.MediaTypeParser.parse("text/plain");
        companion.getClass();
        // The body is built from the file itself, so the file must still exist when the request
        // body is written.
        okhttp3.RequestBody requestBody = companion.create(file, mediaType);
        Object uploadFile = this.tickFileApi.uploadFile(file.getName(), requestBody, continuation);
        // Suspension passes through; the API's result is dropped and Unit is returned.
        return uploadFile == CoroutineSingletons.COROUTINE_SUSPENDED
                ? uploadFile
                : kotlin.Unit.INSTANCE;
    }
}
