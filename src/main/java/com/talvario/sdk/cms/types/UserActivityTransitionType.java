package com.talvario.sdk.cms.types;

/** Entering or leaving an activity. */
public enum UserActivityTransitionType {
    ENTER,
    EXIT
}
