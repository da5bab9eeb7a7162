package com.talvario.sdk.types;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/** The user's profile with the app's fields. */
public class Profile extends CoreProfile {
    @SerializedName("zip")
    public String zip;
    @SerializedName("mobile")
    public String mobile;
    /** Date from which the user's scores count. */
    @SerializedName("effective_date")
    public Date effectiveDate;
}
