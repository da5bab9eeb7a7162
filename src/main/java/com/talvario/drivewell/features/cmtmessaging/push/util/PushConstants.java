/*
 * Holds the push feature's shared keys: a DataStore preferences key for the analytics cache,
 * string names for intent extras and notification events, and, in the nested Api holder, the path
 * of the analytics tracking API.
 */
package com.talvario.drivewell.features.cmtmessaging.push.util;

import androidx.datastore.preferences.core.Preferences;

import app.sensor.PreferenceKeyFactory;

public final class PushConstants {
    public static final PushConstants INSTANCE = new PushConstants();

    /**
     * Created once by PreferenceKeyFactory at class load; the getter below returns this same key
     * object.
     */
    public static final Preferences.Key<String> PUSH_ANALYTICS_CACHE_PREF_KEY = PreferenceKeyFactory.createKey("push_analytics_cache_pref_key");

    public static final String PUSH_PAYLOAD_EXTRA_KEY = "push_payload_extra";
    public static final int $stable = 8;

    public static final String IS_PUSH_EXTRA_KEY = "is_intent_push_extra";

    public static final String IS_SILENT_PUSH_EXTRA_KEY = "is_silent_push_extra";

    public static final String NOTIFICATION_OPENED = "PUSH_NOTIFICATION_OPENED";

    public static final String NOTIFICATION_RECEIVED = "PUSH_NOTIFICATION_RECEIVED";

    private PushConstants() {
    }

    /**
     * Returns a raw Preferences.Key, so callers lose the String type that the static field
     * carries.
     */
    public final Preferences.Key getPUSH_ANALYTICS_CACHE_PREF_KEY() {
        return PUSH_ANALYTICS_CACHE_PREF_KEY;
    }

    public static final class Api {
        public static final int $stable = 0;

        public static final Api INSTANCE = new Api();

        public static final String MESSAGING_ANALYTICS_TRACK_API = "/mobile/v3/track_messaging_analytics_events";

        private Api() {
        }
    }
}
