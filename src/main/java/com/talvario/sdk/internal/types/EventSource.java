package com.talvario.sdk.internal.types;

import com.talvario.sdk.clog.JsonEntryEvent;
import com.talvario.sdk.util.GsonHelper;

/** A value that is written to the device log as one JSON entry under its own key. */
public interface EventSource {
    String getDeviceLogKey();

    JsonEntryEvent toJsonEntryEvent();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static JsonEntryEvent toJsonEntryEvent(EventSource source) {
            return new JsonEntryEvent(source.getDeviceLogKey(), GsonHelper.getGson().toJson(source));
        }
    }
}
