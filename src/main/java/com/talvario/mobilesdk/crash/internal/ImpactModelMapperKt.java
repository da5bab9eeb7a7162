/*
 * Maps an ImpactData to an ImpactApiModel by copying its fields in constructor order, with 0
 * passed as the second argument; a null input throws.
 */
package com.talvario.mobilesdk.crash.internal;

import com.talvario.mobilesdk.crash.internal.network.impact.ImpactApiModel;

import impact.ImpactData;

public final class ImpactModelMapperKt {
    public static final ImpactApiModel toImpactApiModel(ImpactData impactData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impactData, "<this>");
        return new ImpactApiModel(impactData.impactId, 0, impactData.timestamp, impactData.latitude, impactData.longitude, impactData.speed, impactData.driveId, impactData.severity);
    }
}
