package com.talvario.drivewell.api.impact

import android.content.Context
import com.talvario.drivewell.app.AppPrefs

/**
 * The app's side of impact detection. In demo mode the crash-assist card offers to simulate a
 * crash.
 */
class ImpactManager private constructor(private val context: Context) {

    fun isDemoModeEnabled(): Boolean = AppPrefs.get().getBoolean(PREF_DEMO_MODE, false)

    fun setDemoModeEnabled(enabled: Boolean) {
        AppPrefs.get().edit().putBoolean(PREF_DEMO_MODE, enabled).apply()
    }

    companion object {
        private const val PREF_DEMO_MODE = "impact_demo_mode"

        @Volatile
        private var instance: ImpactManager? = null

        @JvmStatic
        fun getInstance(context: Context): ImpactManager =
            instance ?: synchronized(this) {
                instance ?: ImpactManager(context.applicationContext).also { instance = it }
            }
    }
}
