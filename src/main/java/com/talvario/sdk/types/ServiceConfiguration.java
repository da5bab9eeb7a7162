package com.talvario.sdk.types;

import android.content.ComponentName;

import okhttp3.OkHttpClient;

/** What the app hands the SDK when it starts it: its key, the server, its service and HTTP client. */
public class ServiceConfiguration {
    private final String cmtApiKey;
    private final String endpoint;
    private final ComponentName tripRecordingService;
    private boolean crashAssistEnabled;
    private final OkHttpClient baseOkHttpClient;

    public ServiceConfiguration(String cmtApiKey, String endpoint, ComponentName tripRecordingService, boolean crashAssistEnabled, OkHttpClient baseOkHttpClient) {
        this.cmtApiKey = cmtApiKey;
        this.endpoint = endpoint;
        this.tripRecordingService = tripRecordingService;
        this.crashAssistEnabled = crashAssistEnabled;
        this.baseOkHttpClient = baseOkHttpClient;
    }

    public String getCmtApiKey() {
        return cmtApiKey;
    }

    /** Base URL of the back end, e.g. "https://host/". */
    public String getEndpoint() {
        return endpoint;
    }

    /** The app's service that extends CmtService and records trips. */
    public ComponentName getTripRecordingService() {
        return tripRecordingService;
    }

    public boolean isCrashAssistEnabled() {
        return crashAssistEnabled;
    }

    /** A fetched configuration may turn crash assist on while the app runs. */
    public void setCrashAssistEnabled(boolean crashAssistEnabled) {
        this.crashAssistEnabled = crashAssistEnabled;
    }

    public OkHttpClient getBaseOkHttpClient() {
        return baseOkHttpClient;
    }
}
