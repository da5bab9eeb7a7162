package com.talvario.sdk.types;

import com.talvario.sdk.util.Sp;

import com.google.gson.annotations.SerializedName;

/**
 * Temporary AWS credentials the back end hands out for the app's direct uploads. They are kept in
 * the SDK preferences; get() returns them while they have more than a minute left.
 */
public class AwsTokens {
    static final String PREF_KEY = "aws_tokens";
    private static final long MARGIN_MS = 60_000L;

    @SerializedName("access_key_id")
    public String accessKeyId;
    @SerializedName("secret_access_key")
    public String secretAccessKey;
    @SerializedName("session_token")
    public String sessionToken;
    /** Expiry in milliseconds since the epoch. */
    @SerializedName("expiration")
    public long expiration;

    public boolean isValid(long nowMs) {
        return accessKeyId != null && secretAccessKey != null && expiration - MARGIN_MS > nowMs;
    }

    public static AwsTokens get() {
        AwsTokens tokens = Sp.load(Sp.get(), PREF_KEY, AwsTokens.class, "AwsTokens");
        return tokens != null && tokens.isValid(System.currentTimeMillis()) ? tokens : null;
    }

    public static void save(AwsTokens tokens) {
        Sp.save(Sp.get(), PREF_KEY, tokens, AwsTokens.class, "AwsTokens");
    }
}
