package app.sensor;

import http.HttpGet;
import http.PathParam;
import kotlin.coroutines.Continuation;

public interface ModelApi {
    /**
     * Each PathParam fills the braced segment with the same name in the relative path.
     */
    @HttpGet("api/v1/models/{model_type}/{model_name}/{model_version}")
    Object fetchModel(
        @PathParam("model_type") String type,
        @PathParam("model_name") String name,
        @PathParam("model_version") String version,
        Continuation<? super okhttp3.V_2> continuation
    );
}
