/*
 * Sends arbitrary back-end requests through the authenticated OkHttp client held by
 * SdkComponentImpl, resolving relative paths against the configured service endpoint.
 * synchronousRequest is the one path every request takes: it assembles the URL, headers and body,
 * runs the call on the calling thread and returns the status with the body text, telling the user
 * manager when the status is 401. get and post reach it through send, which runs it on RxJava's
 * I/O scheduler, turns statuses outside 2xx and empty JSON into NetworkException, parses the body
 * with the shared Gson and delivers the result on the scheduler the caller gives.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.util.GsonHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's own requests to the back end over the SDK's authenticated HTTP client. Paths
 * are relative to the endpoint the SDK was started with; full URLs are used as they are.
 */
public class PassThruRequester {
    private static final String TAG = "PassThruRequester";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** HTTP methods and the status code each answers with on success. */
    public enum REQUEST_METHOD {
        GET(200),
        POST(201),
        PUT(200),
        PATCH(200),
        DELETE(200);

        /**
         * send does not check this code; it accepts any status from 200 to 299 for every method.
         */
        private final int successHttpResponseCode;

        REQUEST_METHOD(int successHttpResponseCode) {
            this.successHttpResponseCode = successHttpResponseCode;
        }

        public int getSuccessHttpResponseCode() {
            return successHttpResponseCode;
        }
    }

    /** Status code and body of a response. */
    public static final class PassThruResponse {
        public final int httpCode;
        public final String response;

        public PassThruResponse(int httpCode, String response) {
            this.httpCode = httpCode;
            this.response = response;
        }

        public int getHttpCode() {
            return httpCode;
        }

        public String getResponse() {
            return response;
        }
    }

    private final Context context;
    private final Configuration configuration;
    private final SecretsProvider secretsProvider;

    public PassThruRequester(Context context, Configuration configuration, SecretsProvider secretsProvider) {
        this.context = context;
        this.configuration = configuration;
        this.secretsProvider = secretsProvider;
    }

    /**
     * Looked up from the component on each call rather than kept in a field.
     */
    private OkHttpClient client() {
        return SdkComponentImpl.getInstance().getAuthenticatedOkHttpClient();
    }

    private HttpUrl url(String path, Map<String, String> params) {
        String endpoint = SdkComponentImpl.getInstance().getServiceConfiguration().getEndpoint();
        // The leading slash is dropped so that resolve keeps the endpoint's own path: with an
        // endpoint path of "/v1/", "/trips" and "trips" both become "/v1/trips", whereas "/trips"
        // resolved as it is would replace "/v1/".
        HttpUrl base = path.startsWith("http://") || path.startsWith("https://")
                ? HttpUrl.get(path)
                : HttpUrl.get(endpoint).resolve(path.startsWith("/") ? path.substring(1) : path);
        // HttpUrl.get already throws on a malformed string, so a null can only come from resolve,
        // when it cannot make a URL of the reference.
        if (base == null) {
            throw new IllegalArgumentException("Bad path " + path);
        }
        HttpUrl.Builder builder = base.newBuilder();
        // Query parameters are added after any query the path already carries and are encoded by
        // the builder.
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build();
    }

    /** Sends the request on the calling thread; the body is JSON text. */
    public PassThruResponse synchronousRequest(REQUEST_METHOD method, String url, Map<String, String> queryParams,
                                               Map<String, String> headers, String body, boolean cacheable) throws IOException {
        Request.Builder builder = new Request.Builder().url(url(url, queryParams));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces an earlier value of the same name rather than adding a second
                // one.
                builder.header(header.getKey(), header.getValue());
            }
        }
        // This is set after the caller's headers, so it replaces any X-Device-Id the caller
        // passed.
        builder.header("X-Device-Id", configuration.getDeviceID());
        // FORCE_NETWORK skips the cache for this request; when cacheable is true, OkHttp may
        // answer from its cache under normal HTTP caching rules.
        if (!cacheable) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        RequestBody requestBody = body == null ? null : RequestBody.create(body, JSON);
        // OkHttp refuses a POST, PUT or PATCH without a body, so these get an empty JSON body. A
        // GET must have none, and a DELETE may go without.
        if (requestBody == null && method != REQUEST_METHOD.GET && method != REQUEST_METHOD.DELETE) {
            requestBody = RequestBody.create("", JSON);
        }
        builder.method(method.name(), requestBody);
        // The response is closed when the block ends, so its body is read fully inside it.
        try (Response response = client().newCall(builder.build()).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            CLog.v(TAG, method + " " + url + " -> " + response.code());
            if (response.code() == 401) {
                // The back end no longer accepts the session.
                SdkComponentImpl.getInstance().getUserManager().onNotAuthorizedResponse();
            }
            // Every status is returned here; only a failed call itself throws IOException, and
            // send decides what counts as an error.
            return new PassThruResponse(response.code(), text);
        }
    }

    /**
     * Does the same as OkHttpClientCacheClearerImpl: a client without a cache is skipped, and an
     * eviction error is logged.
     */
    public void clearHttpCache() {
        try {
            if (client().cache() != null) {
                client().cache().evictAll();
            }
        } catch (IOException e) {
            CLog.w(TAG, "clearHttpCache failed", e);
        }
    }

    /** GETs the path on an I/O thread and hands the parsed response to the observer. */
    public <T> void get(String path, Map<String, String> params, Map<String, String> headers, Object tag,
                        Type responseType, Observer<T> observer, Scheduler scheduler, boolean cacheable) {
        send(REQUEST_METHOD.GET, path, params, headers, null, responseType, observer, scheduler, cacheable);
    }

    /** POSTs the body as JSON on an I/O thread and hands the parsed response to the observer. */
    public <T> void post(String path, Map<String, String> params, Object body, Type bodyType, Map<String, String> headers,
                         Object tag, Type responseType, Observer<T> observer, Scheduler scheduler) {
        // An explicit bodyType lets Gson write generic types in full; otherwise the runtime class
        // is used. POSTs always bypass the cache.
        String json = body == null ? null : GsonHelper.getGson().toJson(body, bodyType != null ? bodyType : body.getClass());
        send(REQUEST_METHOD.POST, path, params, headers, json, responseType, observer, scheduler, false);
    }

    private <T> void send(REQUEST_METHOD method, String path, Map<String, String> params, Map<String, String> headers, String body,
                          Type responseType, Observer<T> observer, Scheduler scheduler, boolean cacheable) {
        // fromCallable waits for subscription, so nothing is sent until the observer subscribes.
        // IOException, NetworkException and Gson's parse errors all reach the observer's onError.
        // Without a scheduler, the result is delivered on the I/O thread.
        Observable<T> call = Observable.fromCallable(() -> {
            PassThruResponse response = synchronousRequest(method, path, params, headers, body, cacheable);
            // For example, a 404 becomes a NetworkException carrying 404 and the body text, while
            // a 201 goes on to parsing.
            if (response.httpCode < 200 || response.httpCode >= 300) {
                throw new NetworkException(method + " " + path + " failed: " + response.response, response.httpCode, null);
            }
            T result = GsonHelper.getGson().fromJson(response.response, responseType);
            // Gson gives null for an empty body, as after a 204, and fromCallable cannot emit
            // null, so this case is turned into an error of its own.
            if (result == null) {
                throw new NetworkException(method + " " + path + ": empty response", response.httpCode, null);
            }
            return result;
        }).subscribeOn(Schedulers.io());
        (scheduler != null ? call.observeOn(scheduler) : call).subscribe(observer);
    }
}
