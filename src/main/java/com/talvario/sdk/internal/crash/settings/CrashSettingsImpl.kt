/*
 * Exposes crash detection status without suspending. A delegate is built from the crash settings
 * status flow and the global scope, and both getters read through it, so eligibility follows the
 * same status that getCrashDetectionStatus returns.
 */
package com.talvario.sdk.internal.crash.settings

import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2
import com.talvario.mobilesdk.crash.internal.CrashSettings2
import com.talvario.sdk.internal.di.GlobalScope
import com.talvario.sdk.internal.eligibility.isEligible
import com.talvario.sdk.internal.util.currentValue
import kotlinx.coroutines.CoroutineScope

internal class CrashSettingsImpl(
    crashSettings: CrashSettings2,
    @GlobalScope scope: CoroutineScope
) : CrashSettings {

    private val _crashDetectionStatus: CrashDetectionStatus2 by
        crashSettings.crashDetectionStatusFlow().currentValue(scope)

    override fun getCrashDetectionStatus(): CrashDetectionStatus2 =
        _crashDetectionStatus

    override fun isEligible() = _crashDetectionStatus.isEligible

}
