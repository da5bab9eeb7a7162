/*
 * Base record for a detected impact, shared by the phone and tag variants. A subclass passes the
 * impact's details to the full constructor: sequence, measurements, timestamps, optional location,
 * drive id, non-start reasons, source label, connected tag address and escalation flag. The
 * subclass also supplies its own impact id and its own time-since-impact logic. The constructor
 * that takes only a source fills every other field with zero, null or NOT_SET defaults. Fields
 * marked transient are skipped by serializers that honor that modifier.
 */
package com.talvario.sdk.internal.types;

import com.talvario.sdk.Clock;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.NonStartReasons;

import java.util.ArrayList;
import java.util.List;

public abstract class ImpactAlert {
    private static final String TAG = "ImpactAlert";
    /**
     * Taken from Clock.now() when the object is built, not when the impact happened.
     */
    private final transient long createTs;
    private final CrashEscalationAllowed crashEscalationAllowed;
    private final String driveId;
    private final Long filterengineTs;
    private final Integer durationMs;
    /**
     * Package-visible so subclasses can subtract it from the current elapsed-realtime seconds in
     * updateImpactTimeDelta.
     */
    final transient long elapsedRealtimeSec;
    /**
     * Holds at most one entry, added by the full constructor when a location is given.
     */
    private final List<LatLonTs> locations;
    final String connectedTagMacAddress;
    private final List<NonStartReasons> nonStartReasons;
    private final Double planarMagnitude;
    private final Long phoneTs;
    final int sequence;
    final String impactSource;
    /**
     * Public and transient, so other code can attach tick data that is kept out of the serialized
     * alert.
     */
    public transient String ticks;

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing alert.
     */
    public class LatLonTs {
        public final double lat;
        public final double lon;
        public final float acc;
        public final float sp;
        public final long ts;

        private LatLonTs(Location location) {
            this.lat = location.getLat();
            this.lon = location.getLon();
            this.sp = location.getSpeed();
            this.acc = location.getHorizontalAccuracy();
            // Integer division by 1000, e.g. a location ts of 1699 gives 1.
            this.ts = location.getTs() / 1000;
        }
    }

    /**
     * Defaults-only constructor: sequence, duration, magnitude and timestamps are zero, drive id,
     * reasons and tag address are null, and escalation is NOT_SET.
     */
    public ImpactAlert(String impactSource) {
        this.createTs = Clock.now();
        this.locations = new ArrayList();
        this.sequence = 0;
        this.durationMs = 0;
        this.planarMagnitude = Double.valueOf(0.0d);
        this.elapsedRealtimeSec = 0L;
        this.phoneTs = 0L;
        this.filterengineTs = 0L;
        this.driveId = null;
        this.nonStartReasons = null;
        this.impactSource = impactSource;
        this.connectedTagMacAddress = null;
        this.crashEscalationAllowed = CrashEscalationAllowed.NOT_SET;
    }

    public String getConnectedTagMacAddress() {
        return this.connectedTagMacAddress;
    }

    public CrashEscalationAllowed getCrashEscalationAllowed() {
        return this.crashEscalationAllowed;
    }

    public long getCreateTs() {
        return this.createTs;
    }

    public Integer getDurationMs() {
        return this.durationMs;
    }

    public abstract long getImpactId();

    public Double getPlanarMagnitude() {
        return this.planarMagnitude;
    }

    public String getImpactSource() {
        return this.impactSource;
    }

    public abstract long getImpactTimeDelta();

    public Long getPhoneTs() {
        return this.phoneTs;
    }

    public int getSequence() {
        return this.sequence;
    }

    public abstract void updateImpactTimeDelta();

    @Override
    public String toString() {
        // Prints the TAG constant and only a few fields; both subclasses replace this with their
        // own format.
        return "ImpactAlert{TAG=" + TAG + ", planarMagnitude=" + this.planarMagnitude + ", driveId=" + this.driveId + ", nonStartReasons='" + this.nonStartReasons + "', filterengineTs='" + this.filterengineTs + "'}";
    }

    public ImpactAlert(int sequence, ImpactData impactData, long elapsedRealtimeSec, long phoneTs, long filterengineTs, Location location, String driveId, List<NonStartReasons> nonStartReasons, String impactSource, String connectedTagMacAddress, CrashEscalationAllowed crashEscalationAllowed) {
        this.createTs = Clock.now();
        this.locations = new ArrayList();
        this.sequence = sequence;
        this.durationMs = impactData.durationMs;
        this.planarMagnitude = impactData.planarMagnitude;
        this.elapsedRealtimeSec = elapsedRealtimeSec;
        this.phoneTs = Long.valueOf(phoneTs);
        this.filterengineTs = Long.valueOf(filterengineTs);
        this.nonStartReasons = nonStartReasons;
        this.driveId = driveId;
        // A null location leaves the list empty instead of failing.
        if (location != null) {
            this.locations.add(new LatLonTs(location));
        }
        this.impactSource = impactSource;
        this.connectedTagMacAddress = connectedTagMacAddress;
        this.crashEscalationAllowed = crashEscalationAllowed;
    }
}
