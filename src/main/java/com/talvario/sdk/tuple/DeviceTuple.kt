/*
 * Records the phone's identity with the trip data.
 */
package com.talvario.sdk.tuple

import android.os.Build
import com.talvario.sdk.cms.CmsProvider

/** The phone the trip data comes from. */
data class DeviceTuple(
    val brand: String,
    val model: String,
    val device: String,
    val osVersion: String,
    val sdkInt: Int,
    val gmsVersion: Int?,
    val hmsVersion: Int?,
) {
    /**
     * Reads the Build fields at construction; a null build string becomes empty, while the GMS and
     * HMS versions stay null when the provider has none.
     */
    constructor(cmsProvider: CmsProvider) : this(
        Build.BRAND.orEmpty(),
        Build.MODEL.orEmpty(),
        Build.DEVICE.orEmpty(),
        Build.VERSION.RELEASE.orEmpty(),
        Build.VERSION.SDK_INT,
        cmsProvider.gmsVersionCode,
        cmsProvider.hmsVersionCode,
    )
}
