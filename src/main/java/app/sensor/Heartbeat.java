/*
 * Carries the non-null reason for a heartbeat. Two heartbeats are equal when they hold the same
 * reason constant, and the hash is the reason's hash times 31.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason;

public final class Heartbeat {
    public final HeartbeatReason reason;

    public Heartbeat(HeartbeatReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Heartbeat)) return false;
        Heartbeat other = (Heartbeat) obj;
        if (this.reason != other.reason) return false;
        other.getClass();
        if (!Intrinsics.areEqual(null, null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Prints as HeartbeatTrigger(reason=X, pushData=null), and the pushData part never
        // changes.
        return "HeartbeatTrigger(reason=" + this.reason + ", pushData=" + ((Object) null) + ")";
    }
}
