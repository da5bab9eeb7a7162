/*
 * Receives filter-engine callbacks and answers each with 0. Generic engine events and tag impact
 * events are only logged. Phone-only impacts go through two gates: the configuration must allow
 * sending them, and tag users under the suppress_phone_impacts policy are muted. Only then is the
 * JSON parsed into PhoneImpactData and passed to the impact manager accessor.
 */
package com.talvario.sdk.internal.coordinate

import com.talvario.FilterEngine.EngineEventListener
import com.talvario.sdk.CLog
import com.talvario.sdk.ImpactManagerAccessor
import com.talvario.sdk.InternalConfiguration
import com.talvario.sdk.internal.types.CrashDetectorSimultaneousCrashesPolicy
import com.talvario.sdk.internal.types.PhoneImpactData
import com.talvario.sdk.types.Configuration
import com.talvario.sdk.types.DriveDetectorType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class FeEventListener(
    private val internalConfiguration: InternalConfiguration,
    private val configuration: Configuration,
    private val gson: Gson,
    private val impactManagerAccessor: ImpactManagerAccessor
) :
    EngineEventListener {

    override fun onEngineEvent(eventType: Int, value: Int): Int {
        CLog.v(TAG, "Engine event type: $eventType value:$value received.")

        // event type 7 is the phone-only impact event
        if (eventType == 7) {
            CLog.i(TAG, "phone-only impact event $value")
        }
        return 0
    }

    override fun onPhoneImpactEvent(rawImpactData: String): Int {
        // This gate is checked before the tag-user policy, so disabled sending wins even for tag
        // users.
        if (!internalConfiguration.isSendingPhoneOnlyImpactsToServer) {
            CLog.i(TAG, "Received phone-only impact event, not sending data to server")
            return 0
        }

        // Only EXTERNAL_WITH_TAG and TAG count as tag users. Any other detector type skips the
        // suppression check, whatever the policy.
        val isTagUser =  configuration.activeDriveDetector == DriveDetectorType.EXTERNAL_WITH_TAG || configuration.activeDriveDetector == DriveDetectorType.TAG
        val policy = internalConfiguration.crashDetectorSimultaneousCrashesPolicy
        if (isTagUser && policy == CrashDetectorSimultaneousCrashesPolicy.suppress_phone_impacts) {
            // Drop this on the floor.
            CLog.i(TAG, "Received phone-only impact event but muting because tag user with policy $policy")
            return 0
        }

        // Parse failures are caught and logged, so the callback still returns 0. Gson yields null
        // for empty input, and the !! below then throws inside this try.
        try {
            val impactData = gson.fromJson<PhoneImpactData>(
                rawImpactData, object : TypeToken<PhoneImpactData>() {}.type
            )
            CLog.i(TAG, "Received phone-only impact data: $impactData")

            impactData!!.let { impactManagerAccessor.onReceivePhoneOnlyImpact(it) }
        } catch (e: Exception) {
            CLog.e(TAG, "Received phone-only impact but failed to parse phone-only impact data", e)
        }
        return 0
    }


    /**
     * The tag impact payload is ignored here, only logged.
     */
    override fun onTagImpactEvent(impactData: String): Int {
        CLog.i(TAG, "onTagImpactEvent****")
        return 0
    }

    private companion object {
        const val TAG = "FeEventListener"
    }
}
