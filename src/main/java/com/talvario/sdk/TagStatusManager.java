package com.talvario.sdk;

import com.talvario.sdk.internal.types.TagStatus;

/**
 * Knows which tag the SDK is connected to and the status that tag reported. One instance per
 * process; the environment handed to get is the one the first caller gave.
 */
public class TagStatusManager {
    private static TagStatusManager instance;

    private TagStatus tagStatus;

    public static synchronized TagStatusManager get(CoreEnv coreEnv) {
        return get();
    }

    public static synchronized TagStatusManager get() {
        if (instance == null) {
            instance = new TagStatusManager();
        }
        return instance;
    }

    /** The status of the connected tag, or null while no tag is connected. */
    public synchronized TagStatus getTagStatus() {
        return tagStatus;
    }

    public synchronized String getConnectedTagMacAddress() {
        return tagStatus == null ? null : tagStatus.getTagMacAddress();
    }

    public synchronized void clearConnection() {
        tagStatus = null;
    }
}
