/*
 * Converts the boot-relative timestamp between its domain and stored forms by copying boot count,
 * elapsed realtime nanoseconds and wall-clock milliseconds unchanged, in the same order, in both
 * directions.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.mapper;

import com.talvario.mobilesdk.drivedetector.internal.persistence.model.DdTimeEntity;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

public final class DdTimeMapperKt {
    public static final DdTimeEntity toDatabase(DdTime time) {
        return new DdTimeEntity(time.getBootCount(), time.getElapsedRealtimeNanos(), time.getSystemMillis());
    }

    public static final DdTime toDomain(DdTimeEntity entity) {
        return new DdTime(entity.getBootCount(), entity.getElapsedRealtimeNanos(), entity.getSystemMillis());
    }
}
