/*
 * Retrofit endpoint that uploads one recording by POST, with the user id in a header and the
 * filename as a query parameter.
 */
package app.sensor;

import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface RecordingUploadApi {
    /**
     * The header only labels the body; the RequestBody passed in must already be bzip2-compressed.
     */
    @Headers("Content-Encoding: bzip2")
    @POST("upload")
    Object uploadRecording(@Header("X-Cmt-Userid") String userId, @Query("filename") String filename, @Body okhttp3.RequestBody body, Continuation<? super Unit> continuation);
}
