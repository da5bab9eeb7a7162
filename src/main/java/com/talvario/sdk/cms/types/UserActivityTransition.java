/*
 * Records one activity transition as a loggable tuple, stamped in milliseconds since boot as
 * CmsProvider.getUserActivityTransition builds it. equals and hashCode use all three fields, so
 * the same transition delivered twice compares equal and collapses in a set.
 */
package com.talvario.sdk.cms.types;

import com.talvario.sdk.tuple.WritableTuple;

import java.util.Objects;

/** Entering or leaving an activity, stamped with the time since boot in milliseconds. */
public class UserActivityTransition extends WritableTuple {
    public final DetectedActivityType activityType;
    public final UserActivityTransitionType transitionType;
    public final long elapsedRealtime;

    public UserActivityTransition(DetectedActivityType activityType, UserActivityTransitionType transitionType, long elapsedRealtime) {
        super("user_activity_transition");
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealtime = elapsedRealtime;
    }

    /** Seconds from the transition to the given time since boot. */
    public long getAgeInSeconds(long nowElapsedRealtime) {
        // Integer division truncates toward zero, so 2,999 ms gives 2 seconds. A now earlier than
        // the stamp gives a negative age. Both values must come from the same since-boot clock.
        return (nowElapsedRealtime - elapsedRealtime) / 1000;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UserActivityTransition)) {
            return false;
        }
        UserActivityTransition that = (UserActivityTransition) other;
        // Enum fields compare by identity, which is exact for enum constants.
        return activityType == that.activityType && transitionType == that.transitionType && elapsedRealtime == that.elapsedRealtime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(activityType, transitionType, elapsedRealtime);
    }

    @Override
    public String toString() {
        return transitionType + " " + activityType + " at " + elapsedRealtime;
    }
}
