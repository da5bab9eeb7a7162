package com.talvario.sdk.types;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/** The SDK's part of the user's profile as the back end sends it. */
public class CoreProfile {
    @SerializedName("short_user_id")
    public long shortUserId;
    @SerializedName("email")
    public String email;
    @SerializedName("start_recording_date")
    public Date startRecordingDate;
    @SerializedName("expiration_date")
    public Date expirationDate;
    /** Whether the user has an off-duty schedule (a fleet user). */
    @SerializedName("drive_recording_schedule")
    public Boolean getDriveRecordingSchedule;
    @SerializedName("tag_user")
    public Boolean tagUser;
    @SerializedName("ubi_eligibility")
    public Boolean ubiEligibility;

    @Override
    public String toString() {
        return "CoreProfile[shortUserId=" + shortUserId + " startRecordingDate=" + startRecordingDate
                + " expirationDate=" + expirationDate + " tagUser=" + tagUser + " ubiEligibility=" + ubiEligibility + "]";
    }
}
