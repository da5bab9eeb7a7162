/*
 * Builds an ImpactManager2 on request and hands it to ImpactManagerObservable, which holds the
 * active manager and receives phone-only impacts. DriveDb and AnomalyChecker come through
 * Providers wrapped in lazy, so each is created on the first initializeManager call and shared by
 * every later manager. The secondary constructor fills in the remaining collaborators from their
 * static accessors.
 */
package com.talvario.sdk

import android.content.Context
import com.talvario.sdk.internal.crash.settings.CrashSettings
import com.talvario.sdk.internal.impact.CrashModuleTriggers
import com.talvario.sdk.internal.impact.ImpactUploadRetryDelayProvider
import com.talvario.sdk.internal.impact.SensorFlowInfoProvider
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface
import com.talvario.sdk.internal.types.PhoneImpactData
import javax.inject.Provider

class ImpactManagerAccessorImpl(
    private val env: CoreEnv,
    driveDbProvider: Provider<DriveDb>,
    private val locationManager: CmtLocationManager,
    anomalyCheckerProvider: Provider<AnomalyChecker>,
    private val crashModuleTriggers: CrashModuleTriggers,
    private val observable: ImpactManagerObservable,
    private val impactUploadRetryDelayProvider: ImpactUploadRetryDelayProvider,
    private val crashSettings: CrashSettings,
    private val tagStatusManager: TagStatusManager,
    private val sensorFlowInfoProvider: SensorFlowInfoProvider,
    private val nonStartManager: NonStartManagerInterface
): ImpactManagerAccessor {
    /**
     * The Provider is invoked at most once, on first access, and that access uses Kotlin's default
     * synchronized lazy mode.
     */
    private val driveDbLazy: Lazy<DriveDb> = lazy { driveDbProvider.get() }
    private val anomalyCheckerLazy: Lazy<AnomalyChecker> = lazy { anomalyCheckerProvider.get() }

    /**
     * CmtLocationManager, ImpactManagerObservable and TagStatusManager are looked up here at
     * construction, while DriveDb and AnomalyChecker wait until a manager is built.
     */
    constructor(
        coreEnv: CoreEnv,
        context: Context,
        crashModuleTriggers: CrashModuleTriggers,
        impactUploadRetryDelayProvider: ImpactUploadRetryDelayProvider,
        crashSettings: CrashSettings,
        sensorFlowInfoProvider: SensorFlowInfoProvider,
        nonStartManager: NonStartManagerInterface
    ) : this(
        coreEnv,
        Provider<DriveDb> { DriveDb.get(context) },
        CmtLocationManager.get(coreEnv),
        Provider<AnomalyChecker> { AnomalyChecker.get() },
        crashModuleTriggers,
        ImpactManagerObservable.getInstance(),
        impactUploadRetryDelayProvider,
        crashSettings,
        TagStatusManager.get(),
        sensorFlowInfoProvider,
        nonStartManager
    )

    private val anomalyChecker: AnomalyChecker
        get() = anomalyCheckerLazy.value

    private val driveDb: DriveDb
        get() = driveDbLazy.value

    override fun clearManager() {
        observable.clearManager()
    }

    /**
     * Every call constructs a fresh ImpactManager2 and passes it to setManager. The observable is
     * both its holder and one of its constructor arguments.
     */
    override fun initializeManager() {
        observable.setManager(
            ImpactManager2(
                env,
                driveDb,
                locationManager,
                anomalyChecker,
                crashModuleTriggers,
                observable,
                impactUploadRetryDelayProvider,
                crashSettings,
                tagStatusManager,
                sensorFlowInfoProvider,
                nonStartManager
            )
        )
    }

    /**
     * Impacts go through the observable rather than a stored manager reference, so their handling
     * depends on whichever manager it currently holds.
     */
    override fun onReceivePhoneOnlyImpact(data: PhoneImpactData) {
        observable.onReceivePhoneOnlyImpact(data)
    }
}
