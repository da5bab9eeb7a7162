/*
 * Empties the response cache of the authenticated HTTP client held by the SDK component. A client
 * built without a cache is left alone, and an I/O failure while evicting is logged rather than
 * thrown.
 */
package com.talvario.sdk;

import android.content.Context;

import java.io.IOException;

import okhttp3.Cache;

/** Clears the cache of the SDK's authenticated HTTP client. */
public final class OkHttpClientCacheClearerImpl implements OkHttpClientCacheClearer {
    private final Context context;

    public OkHttpClientCacheClearerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void clearCache() {
        Cache cache = SdkComponentImpl.getInstance().getAuthenticatedOkHttpClient().cache();
        if (cache == null) {
            return;
        }
        try {
            cache.evictAll();
        } catch (IOException e) {
            CLog.w("OkHttpClientCacheClearer", "clearCache failed", e);
        }
    }
}
