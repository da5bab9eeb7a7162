package com.talvario.sdk.types;

import com.google.gson.annotations.SerializedName;

/** What every answer of the app server may carry besides its own fields. */
public class AppServerResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @Override
    public String toString() {
        return "AppServerResponse{status=" + status + ", message=" + message + "}";
    }
}
