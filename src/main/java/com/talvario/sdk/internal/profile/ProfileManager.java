/*
 * Declares the profile operations: reading and writing the core profile through RxJava observers,
 * either as CoreProfile or as a subtype chosen by a reflective Type. It also declares queries on
 * trial days, user email, and recording and detection status.
 */
package com.talvario.sdk.internal.profile;

import io.reactivex.Observer;

import com.talvario.sdk.types.CoreProfile;

import java.lang.reflect.Type;

public interface ProfileManager {
    int getDaysRemainingInTrial();

    <T extends CoreProfile> void getProfile(Type type, Observer<T> callback);

    boolean getProfile(Observer<CoreProfile> callback);

    String getUserEmail();

    boolean isAfterStartRecordingDate();

    boolean isDriveDetectionActive();

    boolean isUserActive();

    boolean isUserRecordingEligible();

    <T extends CoreProfile> void setProfile(Type type, T value, Type type2, Observer<T> callback);

    boolean setProfile(CoreProfile value, Observer<CoreProfile> callback);
}
