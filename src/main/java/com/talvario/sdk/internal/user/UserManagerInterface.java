package com.talvario.sdk.internal.user;

import io.reactivex.Observer;

import callback.SessionIdCallback;

import V4.c_2;

import android.annotation.SuppressLint;

import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.AuthPinRequest;
import com.talvario.sdk.types.CoreProfile;
import com.talvario.sdk.types.RequestPinRequest;

import java.lang.reflect.Type;

/**
 * Provides user services: PIN requests and authentication, registration, deauthorization
 * and session handling.
 * <p>
 * Note that if several requests are made simultaneously then they may complete in any order.
 */
public interface UserManagerInterface {

    /**
     * Provides access to the user authentication status.
     *
     * @return True if user is already authenticated
     */
    boolean isAuthenticated();

    /**
     * Registers a subscriber with the user manager.
     *
     * @param subscriber Subscriber to register.
     */
    void subscribe(Observer subscriber);

    /**
     * Sends a request PIN request.
     *
     * @param request    Request PIN request.
     * @param subscriber Subscriber callback for the request PIN result.
     * @return True if successful
     */
    boolean requestPin(RequestPinRequest request, Observer subscriber);

    /**
     * Authenticates a PIN using the core profile type.
     *
     * @param request    AuthPinRequest contains parameters for request.
     * @param subscriber Subscriber callback for the authenticate PIN result.
     * @return True if successful
     */
    boolean authenticatePin(AuthPinRequest request, Observer subscriber);

    /**
     * Authenticates a PIN using a custom profile type.
     *
     * @param <T>         A specific type that extends the core profile.
     * @param profileType The Type of the custom User Profile.
     * @param request     AuthPinRequest contains parameters for request.
     * @param subscriber  Subscriber callback for the authenticate PIN result.
     */
    <T extends CoreProfile> void authenticatePin(AuthPinRequest request, Type profileType, Observer subscriber);

    /**
     * Makes a pre-registration request.
     *
     * @param profile    A filled in profile.
     * @param subscriber Subscriber callback for the pre-register result.
     * @return True if successful.
     */
    boolean preregister(CoreProfile profile, Observer subscriber);

    /**
     * Makes a pre-registration request using a custom profile type.
     *
     * @param <T>          A specific type that extends the core profile.
     * @param profileType  The Type of the custom User Profile.
     * @param profile      A filled in profile.
     * @param resultStatus The Type of the result.
     * @param subscriber   Subscriber callback for the pre-register result.
     */
    <T extends CoreProfile> void preregister(Type profileType, T profile, Type resultStatus, Observer subscriber);

    /**
     * Deauthorizes the current user.
     *
     * @param subscriber Subscriber callback for the de-authorize result.
     * @return True if successful
     */
    boolean deauthorize(Observer subscriber);

    /**
     * Remove the user locally.
     */
    void deauthorizeLocal();

    /**
     * Makes a registration request.
     *
     * @param profile    A filled in profile.
     * @param subscriber Subscriber callback for the register result.
     * @return True if successful
     */
    boolean register(CoreProfile profile, Observer subscriber);

    /**
     * Makes a registration request using a custom profile type.
     *
     * @param profileType  The Type of the custom User Profile.
     * @param profile      A filled in profile.
     * @param resultStatus The Type of the result.
     * @param subscriber   Subscriber callback for the register result.
     */
    <T extends CoreProfile> void register(Type profileType, T profile, Type resultStatus, Observer subscriber);

    /**
     * Refreshes the current session ID from the auth token.
     *
     * @param authToken Auth token.
     * @param callback  Called when the operation completes.
     */
    public void refreshSessionId(String authToken, SessionIdCallback callback);

    /**
     * @return The user ID
     */
    long getUserID();

    /**
     * Set the user ID and session ID that should be associated with the current auth response.
     */
    @c_2
    @Deprecated
    @SuppressLint("NewApi")
    void setUserID(String aUserId, long aShortUserId, String authToken);

    /**
     * Set the session ID that should be associated with the current auth response.
     */
    @c_2
    @Deprecated
    void setSessionId(String aAuthToken);

    /**
     * @return The SecretsProvider.
     */
    SecretsProvider getSecretsProvider();

    /**
     * Called in response to an unauthorized response.
     */
    void onNotAuthorizedResponse();
}
