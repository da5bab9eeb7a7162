package com.talvario.sdk;

import com.talvario.sdk.types.CoreProfile;

/** Where the SDK keeps the parts of the user's profile it works with. */
public interface CoreProfileDataStore {
    long getExpirationTimeStamp();

    long getRecordingStartDate();

    String getUserEmail();

    boolean hasLoggedExpirationDate(boolean isIgnoreRecordingsValue);

    boolean hasLoggedRecordingStartDate(boolean isIgnoreRecordingsValue);

    boolean isExpirationTimeStampAvailable();

    boolean isRecordingStartDateAvailable();

    void set(CoreProfile profile);

    void setExpirationDateLogged(boolean didLog);

    void setRecordingStartLogged(boolean didLog);

    void setUserEmail(String email);
}
