package com.talvario.drivewell.util

import android.content.Context
import android.content.Intent
import com.talvario.drivewell.app.TutorialActivity
import com.google.gson.Gson

/**
 * Tutorials described by the back end's configuration: each key holds the tutorial's pages.
 */
object TutorialUtils {
    data class TutorialPage(val title: String? = null, val text: String? = null)

    data class TutorialConfig(val key: String, val pages: List<TutorialPage> = emptyList())

    /** The tutorial configured under [mobileConfigKey], or null when there is none. */
    @JvmStatic
    fun tutorialFromKey(mobileConfigKey: String?): TutorialConfig? {
        if (mobileConfigKey.isNullOrEmpty()) return null
        val json = ConfigUtils.getConfigValue(mobileConfigKey, "")
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, TutorialConfig::class.java)?.copy(key = mobileConfigKey)
        } catch (e: Exception) {
            null
        }
    }

    /** Opens the tutorial through [launch]; a tutorial already seen opens again only when [forceShow]. */
    @JvmStatic
    fun showTutorialWithConfig(context: Context, launch: (Intent) -> Unit, config: TutorialConfig, forceShow: Boolean) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        if (!forceShow && prefs.getBoolean(config.key, false)) return
        prefs.edit().putBoolean(config.key, true).apply()
        launch(Intent(context, TutorialActivity::class.java).putExtra(TutorialActivity.EXTRA_CONFIG, Gson().toJson(config)))
    }

    private const val PREFS_NAME = "tutorials_seen"
}
