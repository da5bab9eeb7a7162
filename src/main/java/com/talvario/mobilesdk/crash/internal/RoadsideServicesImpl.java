/*
 * An immutable holder that pairs an EmsService with a TowService so both can pass as one
 * RoadsideServices. The constructor rejects null for either, and the getters return them
 * unchanged.
 */
package com.talvario.mobilesdk.crash.internal;

import com.talvario.mobilesdk.crash.api.roadside.EmsService;
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServices;
import com.talvario.mobilesdk.crash.api.roadside.TowService;

public final class RoadsideServicesImpl implements RoadsideServices {
    private final EmsService emsService;
    private final TowService towService;

    public RoadsideServicesImpl(EmsService emsService, TowService towService) {
        // A null argument throws NullPointerException naming the parameter before any field is
        // set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emsService, "emsService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(towService, "towService");
        this.emsService = emsService;
        this.towService = towService;
    }

    @Override
    public EmsService getEmsService() {
        return this.emsService;
    }

    @Override
    public TowService getTowService() {
        return this.towService;
    }
}
