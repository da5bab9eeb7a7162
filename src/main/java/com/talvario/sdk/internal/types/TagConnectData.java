package com.talvario.sdk.internal.types;

/** The tag a connection is made to, and whether it is made to download the tag's log (a mule). */
public final class TagConnectData {
    private final String mac;
    private final boolean mule;

    public TagConnectData(String mac, boolean mule) {
        this.mac = mac;
        this.mule = mule;
    }

    public String getMac() {
        return mac;
    }

    public boolean isMule() {
        return mule;
    }

    @Override
    public String toString() {
        return "TagConnectData{mac=" + mac + ", mule=" + mule + "}";
    }
}
