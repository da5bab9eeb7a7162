/*
 * Impact alert reported by a tag, labelled with source "tag". It copies the tag's MAC address,
 * trip count and connection count from the TagTrip, and uses the tag impact's count as its impact
 * id. As with the phone variant, the time delta stays zero until updateImpactTimeDelta computes
 * the seconds elapsed since the stored elapsed-realtime value.
 */
package com.talvario.sdk.internal.types;

import android.os.SystemClock;

import com.talvario.sdk.internal.tag.TagTrip;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.NonStartReasons;

import java.util.List;

import strings.StringBuilderHelper;

public class ImpactAlertTag extends ImpactAlert {
    private long tagTimeDelta;
    private final String tagMacAddress;
    private final long tripNumber;
    private final int tagConnectionNumber;
    /**
     * An int, which getImpactId widens to long.
     */
    public final int tagImpactId;

    public ImpactAlertTag(int sequence, TagTrip tagTrip, TagImpactData tagImpactData, long elapsedRealtimeSec, long phoneTs, long filterengineTs, Location location, String driveId, List<NonStartReasons> nonStartReasons, String connectedTagMacAddress, CrashEscalationAllowed crashEscalationAllowed) {
        // tagImpactData supplies duration and planar magnitude through the base constructor.
        super(sequence, tagImpactData, elapsedRealtimeSec, phoneTs, filterengineTs, location, driveId, nonStartReasons, "tag", connectedTagMacAddress, crashEscalationAllowed);
        this.tagTimeDelta = 0L;
        // tagTrip is read without a guard here, so it must be non-null.
        this.tagMacAddress = tagTrip.getTagMacAddress();
        this.tripNumber = tagTrip.getTripCount();
        this.tagConnectionNumber = tagTrip.getTagConnectionCount();
        this.tagImpactId = tagImpactData.count;
    }

    @Override // com.talvario.sdk.internal.types.ImpactAlert
    public long getImpactId() {
        return this.tagImpactId;
    }

    @Override // com.talvario.sdk.internal.types.ImpactAlert
    public long getImpactTimeDelta() {
        return this.tagTimeDelta;
    }

    public String getMacAddress() {
        return this.tagMacAddress;
    }

    public int getTagConnectionNumber() {
        return this.tagConnectionNumber;
    }

    /**
     * Defaults-only instance with a null MAC address and zero counters and id.
     */
    public ImpactAlertTag() {
        super("tag");
        this.tagTimeDelta = 0L;
        this.tagMacAddress = null;
        this.tripNumber = 0L;
        this.tagConnectionNumber = 0;
        this.tagImpactId = 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{sequence=");
        sb.append(this.sequence);
        sb.append(", phoneTs=");
        sb.append(getPhoneTs());
        sb.append(", macAddress='");
        sb.append(this.tagMacAddress);
        sb.append("', tripNumber=");
        sb.append(this.tripNumber);
        sb.append(", tagConnectionNumber=");
        sb.append(this.tagConnectionNumber);
        sb.append(", tagImpactId=");
        sb.append(this.tagImpactId);
        sb.append(", tagTimeDelta=");
        sb.append(this.tagTimeDelta);
        sb.append(", durationMs=");
        sb.append(getDurationMs());
        sb.append(", impactSource=");
        sb.append(this.impactSource);
        sb.append(", connectedTagMacAddress=");
        return StringBuilderHelper.finishStr(sb, this.connectedTagMacAddress, "}");
    }

    @Override // com.talvario.sdk.internal.types.ImpactAlert
    public void updateImpactTimeDelta() {
        // Same arithmetic as the phone variant: e.g. 300999 ms since boot gives 300, and minus an
        // elapsedRealtimeSec of 290 that leaves 10.
        this.tagTimeDelta = (SystemClock.elapsedRealtime() / 1000) - this.elapsedRealtimeSec;
    }
}
