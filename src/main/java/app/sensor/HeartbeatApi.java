/*
 * Retrofit declaration of a suspending heartbeat POST, in which the caller supplies the device id
 * for the path, the content type and the raw body.
 */
package app.sensor;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface HeartbeatApi {

	/**
	 * This key is the same name as the path placeholder in the endpoint below.
	 */
	public static final String deviceIdKey = "device_id";
	public static final HeartbeatApiCompanion factory = HeartbeatApiCompanion.INSTANCE;

	/**
	 * Retrofit puts deviceId in place of {device_id}, for example
	 * sensor-upload/v1/device/abc/heartbeat, relative to the base URL.
	 */
	@POST("sensor-upload/v1/device/{device_id}/heartbeat")
	Object sendHeartbeat(@Header("Content-Type") String contentType,
	                     @Path("device_id") String deviceId,
	                     @Body okhttp3.RequestBody body,
	                     Continuation<? super Unit> continuation);
}
