package com.talvario.sdk.clog;

/** One device-log entry: the key it is logged under and its JSON body. */
public final class JsonEntryEvent {
    private final String key;
    private final String json;

    public JsonEntryEvent(String key, String json) {
        this.key = key;
        this.json = json;
    }

    public String getKey() {
        return key;
    }

    public String getJson() {
        return json;
    }

    @Override
    public String toString() {
        return key + " " + json;
    }
}
