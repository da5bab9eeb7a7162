/*
 * Posts a JSON of stored preferences to PATH on one named background thread, and keeps a pending
 * flag in Sp so that a later poke resends only after a failure. Each sendDeviceSettings call
 * queues one send, in call order; each result overwrites the flag and is passed to the callback.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the device settings (push token, notification choices, language, sensors) to the back
 * end on a background thread. A failed send is marked pending, and poke sends it again.
 */
public class Syncher {
    private static final String TAG = "Syncher";
    static final String PATH = "/mobile/v3/update_device_settings";
    /**
     * True after the last send failed, false after it succeeded; an absent flag counts as false.
     */
    static final String PENDING_KEY = "device_settings_pending";
    private static Syncher instance;

    private final Context context;
    /**
     * A single thread, so sends never overlap and their flag writes land in the order the sends
     * were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "CmtSyncher"));

    Syncher(Context context) {
        this.context = context;
    }

    public static synchronized Syncher get(Context context) {
        if (instance == null) {
            instance = new Syncher(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Sends the settings if a former send failed. */
    public void poke(SyncCallback callback) {
        if (Sp.get(context).getBoolean(PENDING_KEY, false)) {
            sendDeviceSettings(callback);
        } else {
            // Nothing is pending, so the callback runs at once, on the caller's thread, with
            // false.
            callback.finished(false);
        }
    }

    public void sendDeviceSettings(SyncCallback callback) {
        executor.execute(() -> {
            boolean failed = !send();
            // The flag is written before the callback runs, so a callback that pokes again sees
            // this result.
            Sp.get(context).edit().putBoolean(PENDING_KEY, failed).apply();
            // The callback runs on the CmtSyncher thread, not on the caller's thread.
            callback.finished(failed);
        });
    }

    /**
     * Missing preferences fall back to defaults: notification choices to on, gyroscope to off, and
     * the push token to null.
     */
    JSONObject settings() throws JSONException {
        SharedPreferences prefs = Sp.get(context);
        JSONObject json = new JSONObject();
        json.put("push_token", prefs.getString("push_token_local", null));
        json.put("push_new_results", prefs.getBoolean("pref_push_new_results", true));
        json.put("push_new_badge", prefs.getBoolean("pref_push_new_badge", true));
        json.put("push_friend_requests", prefs.getBoolean("pref_push_friend_requests", true));
        json.put("has_gyroscope", prefs.getBoolean("pref_has_gyroscope", false));
        json.put("language", StringUtils.getLanguage());
        json.put("device_id", AppConfiguration.getConfiguration(context).getDeviceID());
        return json;
    }

    private boolean send() {
        // Without an initialized SDK or a signed-in user the send counts as failed, so the flag
        // stays pending for the next poke.
        if (!Sdk.isInitialized() || !UserManager.get(context).isAuthenticated()) {
            CLog.i(TAG, "send: NOAUTH");
            return false;
        }
        try {
            PassThruRequester requester = new PassThruRequester(context, AppConfiguration.getConfiguration(context),
                    UserManager.get(context).getSecretsProvider());
            PassThruRequester.PassThruResponse response = requester.synchronousRequest(
                    PassThruRequester.REQUEST_METHOD.POST, PATH, null, null, settings().toString(), false);
            CLog.i(TAG, "device settings sent: " + response.httpCode);
            // Only a 2xx code counts as sent; any other code, or an exception, leaves the settings
            // pending.
            return response.httpCode >= 200 && response.httpCode < 300;
        } catch (Exception e) {
            CLog.w(TAG, "device settings not sent", e);
            return false;
        }
    }
}
