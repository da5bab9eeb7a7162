package com.talvario.sdk;

/** Empties the HTTP cache, so that nothing of a logged-out user is served again. */
public interface OkHttpClientCacheClearer {
    void clearCache();
}
