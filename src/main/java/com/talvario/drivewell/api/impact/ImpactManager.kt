package com.talvario.drivewell.api.impact

import android.content.Context
import com.talvario.drivewell.app.AppPrefs

/**
 * The app's side of impact detection. In demo mode (a setting of test builds) the crash-assist
 * card offers to simulate a crash.
 */
class ImpactManager private constructor() {

    fun isDemoModeEnabled(): Boolean = AppPrefs.get().getBoolean(PREF_DEMO_MODE, false)

    companion object {
        private const val PREF_DEMO_MODE = "impact_demo_mode"

        @Volatile
        private var instance: ImpactManager? = null

        @JvmStatic
        fun getInstance(context: Context): ImpactManager =
            instance ?: synchronized(this) {
                instance ?: ImpactManager().also { instance = it }
            }
    }
}
