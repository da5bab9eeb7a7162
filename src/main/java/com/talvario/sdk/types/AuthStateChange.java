package com.talvario.sdk.types;

/** Posted on the default EventBus each time the signed-in user changes. */
public enum AuthStateChange {
    AUTHENTICATED,
    DEAUTHENTICATED
}
