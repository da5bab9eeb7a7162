package com.talvario.sdk;

/** The outcome of one configuration fetch: success, the HTTP status, and how many settings came. */
public class ConfigFetchResult {
    public final boolean success;
    public final int httpCode;
    public final int settingCount;

    public ConfigFetchResult(boolean success, int httpCode, int settingCount) {
        this.success = success;
        this.httpCode = httpCode;
        this.settingCount = settingCount;
    }

    @Override
    public String toString() {
        return "ConfigFetchResult{success=" + success + ", httpCode=" + httpCode + ", settings=" + settingCount + "}";
    }
}
