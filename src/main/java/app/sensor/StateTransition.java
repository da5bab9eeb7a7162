/*
 * Immutable record of a move to a new state, holding the target state, an optional reason string
 * and the uploader scheduler trigger that goes with it. The state and the trigger must be
 * non-null, but the reason may be null.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.UploaderSchedulerTrigger;

public final class StateTransition {
    public final NamedState newState;
    public final String transitionReason;
    public final UploaderSchedulerTrigger uploaderSchedulerTrigger;

    public StateTransition(NamedState newState, String transitionReason, UploaderSchedulerTrigger uploaderSchedulerTrigger) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        Intrinsics.checkNotNullParameter(uploaderSchedulerTrigger, "uploaderSchedulerTrigger");
        this.newState = newState;
        this.transitionReason = transitionReason;
        this.uploaderSchedulerTrigger = uploaderSchedulerTrigger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StateTransition)) return false;
        StateTransition other = (StateTransition) obj;
        // newState and the reason compare with equals, null-safe for the reason; the trigger is
        // compared by reference.
        if (!Intrinsics.areEqual(this.newState, other.newState)) return false;
        if (!Intrinsics.areEqual(this.transitionReason, other.transitionReason)) return false;
        if (this.uploaderSchedulerTrigger != other.uploaderSchedulerTrigger) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the state's hash times 31 with the reason, then adds the trigger's hash.
        return this.uploaderSchedulerTrigger.hashCode() + StringHashing.combine(this.newState.hashCode() * 31, this.transitionReason);
    }

    @Override
    public final String toString() {
        return "StateTransition(newState=" + this.newState + ", transitionReason=" + this.transitionReason + ", uploaderSchedulerTrigger=" + this.uploaderSchedulerTrigger + ")";
    }
}
