/*
 * Immutable pair of a device id and a driver id, both required non-null. Equality, hashing and
 * toString use both fields, and the ...Value getters return the same fields as the plain getters.
 */
package com.talvario.mobilesdk.internalcoreapi.internal;


public final class CmtSessionInfo {
    private final String deviceId;
    private final String driverId;

    /**
     * Both ids are checked for null before assignment, so the fields are never null afterwards.
     */
    public CmtSessionInfo(String deviceId, String driverId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driverId, "driverId");
        this.deviceId = deviceId;
        this.driverId = driverId;
    }

    public final CmtSessionInfo copy(String deviceId, String driverId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driverId, "driverId");
        return new CmtSessionInfo(deviceId, driverId);
    }

    /**
     * Mask bit 1 keeps the source deviceId and bit 2 keeps its driverId; mask 2 with a new
     * deviceId changes only the device. The handler argument is unused.
     */
    public static CmtSessionInfo copy$default(CmtSessionInfo info, String deviceId, String driverId, int mask, Object handler) {
        if((mask & 1) != 0) {
            deviceId = info.deviceId;
        }

        if((mask & 2) != 0) {
            driverId = info.driverId;
        }

        return info.copy(deviceId, driverId);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof CmtSessionInfo)) {
            return false;
        }

        CmtSessionInfo info = (CmtSessionInfo) other;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, info.deviceId)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.driverId, info.driverId)) {
            return false;
        }

        return true;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceIdValue() {
        return this.getDeviceId();
    }

    public final String getDriverIdValue() {
        return this.getDriverId();
    }

    public final String getDriverId() {
        return this.driverId;
    }

    @Override
    public final int hashCode() {
        // Order matters here: the device id hash times 31 plus the driver id hash, so device hash
        // 1 and driver hash 4 give 35, while swapping them gives 128.
        return this.driverId.hashCode() + this.deviceId.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "CmtSessionInfo(deviceId=" + this.deviceId + ", driverId=" + this.driverId + ')';
    }
}
