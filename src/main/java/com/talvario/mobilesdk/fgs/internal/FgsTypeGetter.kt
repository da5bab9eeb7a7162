package com.talvario.mobilesdk.fgs.internal

import android.app.Service

internal interface FgsTypeGetter {
    /**
     * The foreground service type mask to pass to startForeground for this service.
     */
    fun getFgsTypes(service: Service): Int
}
