/*
 * Trip-state value for an active drive, identified by a drive id and a start timestamp, with
 * equality and hashing over both fields.
 */
package app.sensor;

import format.HashHelper;

public final class DrivingState2 extends TripState {
    public final String driveId;
    public final long startTimestamp;

    public DrivingState2(String driveId, long startTimestamp) {
        Intrinsics.checkNotNullParameter(driveId, "driveId");
        this.driveId = driveId;
        this.startTimestamp = startTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrivingState2)) {
            return false;
        }
        DrivingState2 drivingState = (DrivingState2) obj;
        // Intrinsics.areEqual gives equality for the id, and the timestamp is compared by value.
        return Intrinsics.areEqual(this.driveId, drivingState.driveId) && this.startTimestamp == drivingState.startTimestamp;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which uses the same two fields. For example, driveId "a" (hash
        // 97) with startTimestamp 5 gives 97 * 31 + 5 = 3012.
        return Long.hashCode(this.startTimestamp) + (this.driveId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Driving(driveId=");
        sb.append(this.driveId);
        sb.append(", startTimestamp=");
        return HashHelper.appendField(sb, this.startTimestamp, ')');
    }
}
