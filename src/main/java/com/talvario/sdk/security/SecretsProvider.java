package com.talvario.sdk.security;

import io.reactivex.Observer;

/**
 * Exposes the secrets the sdk needs: the user id, the user secret and the session id.
 */
public interface SecretsProvider {
    /**
     * The user id is a numeric long, unlike the string secret and session id.
     */
    long getUserID();

    /**
     * @return user token
     */
    String getUserSecret();

    /**
     * @return session id
     */
    String getSessionId();

    /**
     * Subscribes to changes to the secrets provider.
     */
    void subscribe(Observer cb);

}
