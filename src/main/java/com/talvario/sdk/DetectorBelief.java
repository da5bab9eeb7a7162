package com.talvario.sdk;

/**
 * What the background detector believes about the user's movement: ND no drive, AM ambiguous
 * movement, DR driving, PB a passive GPS burst. The value travels in intents.
 */
public enum DetectorBelief {
    ND(0),
    AM(1),
    DR(2),
    PB(3);

    private final int value;

    DetectorBelief(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The belief of that value, or null. */
    public static DetectorBelief fromValue(int value) {
        for (DetectorBelief belief : values()) {
            if (belief.value == value) {
                return belief;
            }
        }
        return null;
    }
}
