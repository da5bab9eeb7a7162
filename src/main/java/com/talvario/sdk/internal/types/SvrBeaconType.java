package com.talvario.sdk.internal.types;

/** The states a stolen-vehicle-recovery beacon advertises, by the code SvrUploadWorker is given. */
public enum SvrBeaconType {
    ACTIVE(0),
    PARKED(1),
    INACTIVE(2);

    public final int code;

    SvrBeaconType(int code) {
        this.code = code;
    }

    /** The type with that code; null for an unknown code (the alert is still sent). */
    public static SvrBeaconType getBeaconType(int code) {
        for (SvrBeaconType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
