package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.ByteRequestBody;

import api.BodyParam;
import api.HeaderParam;
import api.PathParam;
import api.PostEndpoint;
import api.QueryParam;
import kotlin.coroutines.Continuation;

public interface ReportApi {
    /**
     * Posts one report for the device in the path; the schema version goes as the version query
     * parameter, the rest as headers.
     */
    @PostEndpoint("mobile/v2/device/{device_id}/reports")
    Object uploadReport(@BodyParam ByteRequestBody byteRequestBody, @HeaderParam("Content-Type") String contentType, @HeaderParam("Content-Encoding") String contentEncoding, @HeaderParam("Network-Type") String networkType, @PathParam("device_id") String deviceId, @HeaderParam("User-Agent") String userAgent, @HeaderParam("Accept-Language") String language, @QueryParam("version") int schemaVersion, Continuation<? super com.google.gson.j_2> continuation);
}
