/*
 * Retrofit suspend endpoint that POSTs a request body to mobile-upload/v1/upload with the file
 * name as a query parameter. The bzip2 Content-Encoding header only labels the body, so it must
 * already be compressed.
 */
package app.sensor;

import kotlin.coroutines.Continuation;

public interface UploadApi
{
    @retrofit2.http.POST("mobile-upload/v1/upload")
    @retrofit2.http.Headers({"Content-Encoding: bzip2"})
    Object uploadFile(
            @retrofit2.http.Query("filename") String filename,
            @retrofit2.http.Body okhttp3.RequestBody request,
            Continuation<? super kotlin.Unit> continuation
    );
}
