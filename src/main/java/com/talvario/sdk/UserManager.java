package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.profile.ProfileManager;
import com.talvario.sdk.internal.user.UserManagerInterface;
import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.CoreProfile;

import java.lang.reflect.Type;

import io.reactivex.Observer;

/**
 * The app's entry to the signed-in user: authentication state, ids and the profile. Hands each
 * call to the SDK component's user manager and profile manager.
 */
public class UserManager {
    private static UserManager instance;

    private UserManager() {
    }

    /** The one user manager; the SDK must be initialized before its methods are called. */
    public static synchronized UserManager get(Context context) {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private static UserManagerInterface users() {
        return SdkComponentImpl.getInstance().getUserManager();
    }

    private static ProfileManager profiles() {
        return SdkComponentImpl.getInstance().getProfileManager();
    }

    public boolean isAuthenticated() {
        return users().isAuthenticated();
    }

    public long getUserID() {
        return users().getUserID();
    }

    public SecretsProvider getSecretsProvider() {
        return users().getSecretsProvider();
    }

    public int getDaysRemainingInTrial() {
        return profiles().getDaysRemainingInTrial();
    }

    public boolean isAfterStartRecordingDate() {
        return profiles().isAfterStartRecordingDate();
    }

    public boolean isDriveDetectionActive() {
        return profiles().isDriveDetectionActive();
    }

    public boolean isUserRecordingEligible() {
        return profiles().isUserRecordingEligible();
    }

    /** Fetches the user's profile, read as the given CoreProfile type. */
    public <T extends CoreProfile> void getProfile(Type type, Observer<T> observer) {
        profiles().getProfile(type, observer);
    }

    public <T extends CoreProfile> void setProfile(Type type, T profile, Type responseType, Observer<T> observer) {
        profiles().setProfile(type, profile, responseType, observer);
    }
}
