package app.sensor;

import common.Unit;
import http.Body;
import http.Header;
import http.Headers;
import http.POST;
import http.Query;
import kotlin.coroutines.Continuation;

/**
 * Callers must pass a body that is already bzip2-compressed to match the declared
 * Content-Encoding.
 */
public interface RecordingUploadApi {
    @Headers("Content-Encoding: bzip2")
    @POST("upload")
    Object uploadRecording(@Header("X-Cmt-Userid") String userId, @Query("filename") String filename, @Body okhttp3.P_2 body, Continuation<? super Unit> continuation);
}
