package app.sensor;

import retrofit2.http.GET;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;

public interface ModelApi {
    /**
     * Each Path fills the braced segment with the same name in the relative path.
     */
    @GET("api/v1/models/{model_type}/{model_name}/{model_version}")
    Object fetchModel(
        @Path("model_type") String type,
        @Path("model_name") String name,
        @Path("model_version") String version,
        Continuation<? super okhttp3.ResponseBody> continuation
    );
}
