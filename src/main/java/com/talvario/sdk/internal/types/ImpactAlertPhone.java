/*
 * Impact alert raised from the phone's own sensing, labelled with source "phone". Beyond the
 * shared fields, it stores the phone impact's guid as its id, the algorithm version, and the
 * config and version from the sensor flow info. The impact time delta starts at zero. It changes
 * only when updateImpactTimeDelta is called, which measures whole seconds since the stored
 * elapsed-realtime value.
 */
package com.talvario.sdk.internal.types;

import android.os.SystemClock;

import com.talvario.sdk.internal.impact.SensorFlowInfo;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.NonStartReasons;

import java.util.List;

import strings.StringBuilderHelper;

public class ImpactAlertPhone extends ImpactAlert {
    /**
     * Zero until updateImpactTimeDelta runs; getImpactTimeDelta returns it as is.
     */
    long impactTimeDelta;
    long phoneImpactId;
    String phoneImpactAlgorithmVersion;
    String sensorflowConfigJson;
    String sensorflowVersion;

    public ImpactAlertPhone(int sequence, PhoneImpactData phoneImpactData, long elapsedRealtimeSec, long phoneTs, long filterengineTs, Location location, String driveId, List<NonStartReasons> nonStartReasons, SensorFlowInfo sensorFlowInfo, String connectedTagMacAddress, CrashEscalationAllowed crashEscalationAllowed) {
        // The phone impact data is passed on as the base ImpactData, so duration and planar
        // magnitude come from it.
        super(sequence, phoneImpactData, elapsedRealtimeSec, phoneTs, filterengineTs, location, driveId, nonStartReasons, "phone", connectedTagMacAddress, crashEscalationAllowed);
        this.impactTimeDelta = 0L;
        // phoneImpactData and sensorFlowInfo are read without a guard, so both must be non-null.
        this.phoneImpactId = phoneImpactData.guid;
        this.phoneImpactAlgorithmVersion = phoneImpactData.version;
        this.sensorflowConfigJson = sensorFlowInfo.getConfig();
        this.sensorflowVersion = sensorFlowInfo.getVersion();
    }

    @Override // com.talvario.sdk.internal.types.ImpactAlert
    public long getImpactId() {
        return this.phoneImpactId;
    }

    @Override // com.talvario.sdk.internal.types.ImpactAlert
    public long getImpactTimeDelta() {
        return this.impactTimeDelta;
    }

    public String getPhoneImpactAlgorithmVersion() {
        return this.phoneImpactAlgorithmVersion;
    }

    public String getSensorflowConfigJson() {
        return this.sensorflowConfigJson;
    }

    public String getSensorflowVersion() {
        return this.sensorflowVersion;
    }

    /**
     * Empty instance whose string fields are "" rather than null, so their getters return empty
     * text here.
     */
    public ImpactAlertPhone() {
        super("phone");
        this.impactTimeDelta = 0L;
        this.phoneImpactId = 0L;
        this.phoneImpactAlgorithmVersion = "";
        this.sensorflowConfigJson = "";
        this.sensorflowVersion = "";
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{sequence=");
        sb.append(this.sequence);
        sb.append(", phoneTs=");
        sb.append(getPhoneTs());
        sb.append(", phoneImpactId=");
        sb.append(this.phoneImpactId);
        sb.append(", impactTimeDelta=");
        sb.append(this.impactTimeDelta);
        sb.append(", durationMs=");
        sb.append(getDurationMs());
        sb.append(", phoneImpactAlgorithmVersion=");
        sb.append(this.phoneImpactAlgorithmVersion);
        sb.append(", sensorflowConfigJson=");
        sb.append(this.sensorflowConfigJson);
        sb.append(", sensorflowVersion=");
        sb.append(this.sensorflowVersion);
        sb.append(", impactSource=");
        sb.append(this.impactSource);
        sb.append(", connectedTagMacAddress=");
        return StringBuilderHelper.finishStr(sb, this.connectedTagMacAddress, "}");
    }

    @Override // com.talvario.sdk.internal.types.ImpactAlert
    public void updateImpactTimeDelta() {
        // Whole seconds since boot minus the seconds stored at creation: e.g. elapsedRealtime
        // 125400 ms gives 125, and with elapsedRealtimeSec 120 the delta is 5. With the empty
        // constructor the stored value is 0, so the delta equals the seconds since boot.
        this.impactTimeDelta = (SystemClock.elapsedRealtime() / 1000) - this.elapsedRealtimeSec;
    }
}
