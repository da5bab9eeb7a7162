package app.sensor;

import kotlin.coroutines.Continuation;

public interface UploadApi
{
    /**
     * Every upload declares bzip2 content encoding, so the request body must already be bzip2
     * compressed.
     */
    @K5.o_2("mobile-upload/v1/upload")
    @K5.k_2({"Content-Encoding: bzip2"})
    Object uploadFile(
            @K5.t_2("filename") String filename,
            @K5.a_2 okhttp3.P_2 request,
            Continuation<? super V4.r_2> continuation
    );
}
