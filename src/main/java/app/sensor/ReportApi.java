/*
 * A Retrofit endpoint that POSTs a report body to mobile/v2/device/{device_id}/reports. The device
 * id goes into the path, the schema version into the version query, and content type, encoding,
 * network type, user agent and language into headers. The call suspends and returns the JSON
 * response.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.ByteRequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface ReportApi {
    @POST("mobile/v2/device/{device_id}/reports")
    Object uploadReport(@Body ByteRequestBody byteRequestBody, @Header("Content-Type") String contentType, @Header("Content-Encoding") String contentEncoding, @Header("Network-Type") String networkType, @Path("device_id") String deviceId, @Header("User-Agent") String userAgent, @Header("Accept-Language") String language, @Query("version") int schemaVersion, Continuation<? super com.google.gson.JsonObject> continuation);
}
