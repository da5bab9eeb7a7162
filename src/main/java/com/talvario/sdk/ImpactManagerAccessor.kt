package com.talvario.sdk

import com.talvario.sdk.internal.types.PhoneImpactData

/** The impact manager as the impact coordinator drives it. */
interface ImpactManagerAccessor {
    /** Builds the impact manager that handles the impacts of the detection period that starts. */
    fun initializeManager()

    /** Shuts the impact manager down when impact detection ends. */
    fun clearManager()

    fun onReceivePhoneOnlyImpact(data: PhoneImpactData)
}
