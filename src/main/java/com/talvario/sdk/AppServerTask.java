package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.util.GsonHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One blocking request to the app server, for workers: the body (if any) goes as JSON to getPath(),
 * the parameters as the query, and a 2xx answer is parsed as the response type and handed to
 * handleResult(), whose status makeRequest() returns. Any other answer, or a failure to get one,
 * goes to handleNetworkError() and returns FAILURE (NO_CONNECTIVITY when no answer came at all);
 * getCode() is the HTTP status (0 without an answer).
 */
public abstract class AppServerTask<Req, Resp> {
    protected final Context context;
    private final Req body;
    private final Type bodyType;
    private final Type responseType;
    private final String tag;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private int code;
    private Resp response;

    protected AppServerTask(Context context, Req body, Type bodyType, Type responseType, String tag) {
        this.context = context;
        this.body = body;
        this.bodyType = bodyType;
        this.responseType = responseType;
        this.tag = tag;
    }

    public abstract String getPath();

    public abstract String getTag();

    public abstract NetworkResultStatus handleResult(Resp result);

    public abstract void handleNetworkError(NetworkException exception);

    /** GET without a body, POST with one. */
    protected PassThruRequester.REQUEST_METHOD getMethod() {
        return body == null ? PassThruRequester.REQUEST_METHOD.GET : PassThruRequester.REQUEST_METHOD.POST;
    }

    public void addParameter(String name, String value) {
        parameters.put(name, value);
    }

    public NetworkResultStatus makeRequest() {
        String json = body == null ? null
                : GsonHelper.getGson().toJson(body, bodyType != null ? bodyType : body.getClass());
        PassThruRequester.PassThruResponse answer;
        try {
            answer = requester().synchronousRequest(getMethod(), getPath(), parameters, null, json, false);
        } catch (IOException e) {
            code = 0;
            CLog.w(logTag(), getPath() + " no answer: " + e);
            handleNetworkError(new NetworkException(e.getMessage(), 0, e));
            return NetworkResultStatus.NO_CONNECTIVITY;
        }
        code = answer.httpCode;
        if (code < 200 || code >= 300) {
            CLog.w(logTag(), getPath() + " -> " + code);
            handleNetworkError(new NetworkException(answer.response, code, null));
            return NetworkResultStatus.FAILURE;
        }
        try {
            response = responseType == null || answer.response == null || answer.response.isEmpty()
                    ? null
                    : GsonHelper.getGson().<Resp>fromJson(answer.response, responseType);
        } catch (RuntimeException e) {
            CLog.e(logTag(), getPath() + " unreadable answer", e);
            handleNetworkError(new NetworkException("unreadable answer", code, e));
            return NetworkResultStatus.FAILURE;
        }
        return handleResult(response);
    }

    public int getCode() {
        return code;
    }

    public Resp getResponse() {
        return response;
    }

    /** The requester of the SDK component; tests hand in their own. */
    protected PassThruRequester requester() {
        return new PassThruRequester(context, AppConfiguration.getConfiguration(context),
                UserManager.get(context).getSecretsProvider());
    }

    private String logTag() {
        return tag != null ? tag : getTag();
    }
}
