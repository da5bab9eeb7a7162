package com.talvario.drivewell.util

import android.content.Context
import android.content.SharedPreferences
import com.talvario.drivewell.features.userConsent.data.model.ConsentConfig
import com.google.gson.Gson

/**
 * Reads the mobile UI configuration that the back end sends (keys such as
 * "mobileui:crash_assist_config"), as stored on the device by the configuration refresh, with the
 * app's resources as defaults.
 */
object ConfigUtils {
    private const val PREFS_NAME = "mobileui_config"
    private const val CONSENT_CONFIG_KEY = "mobileui:user_consent_config"
    private const val CUMULATIVE_SCORE_KEY = "mobileui:cumulative_score_switch_enabled"
    private const val FILTER_EFFECTIVE_DATE_KEY = "mobileui:filter_data_by_effective_date"

    private var prefs: SharedPreferences? = null

    /** Called once at start by the application, before any value is read. */
    @JvmStatic
    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getConfigValue(key: String, defaultValue: String): String =
        prefs?.getString(key, null) ?: defaultValue

    /** Stores the configuration values the back end sent, by key. */
    @JvmStatic
    fun setConfigValues(values: Map<String, String>) {
        prefs?.edit()?.apply { values.forEach { (k, v) -> putString(k, v) } }?.apply()
    }

    /** Drops the values stored, as a user signs out. */
    @JvmStatic
    fun clear() {
        prefs?.edit()?.clear()?.apply()
    }

    /** The configured value of [key] if there is one, else the boolean resource [defaultResId]. */
    @JvmStatic
    fun isConfigEnabled(context: Context, key: String, defaultResId: Int): Boolean =
        getConfigValue(key, "").toBooleanStrictOrNull() ?: context.resources.getBoolean(defaultResId)

    @JvmStatic
    fun getConsentConfigEnabled(context: Context): ConsentConfig {
        val json = getConfigValue(CONSENT_CONFIG_KEY, "")
        val config = if (json.isEmpty()) null else try {
            Gson().fromJson(json, ConsentConfig::class.java)
        } catch (e: Exception) {
            null
        }
        // What the setting leaves out is off (a consent row with no show_in_app_info_modal would show no title).
        val defaults = ConsentConfig(enable = false, enableLoginConsent = false, enableServerContent = false,
            enableSettingsConsent = false, enableSignOutLink = false, enableSuppression = false)
        return config?.apply { setDefaultsValueForSomeMissingConfigs(defaults) } ?: defaults
    }

    @JvmStatic
    fun isCumulativeScoreSwitchEnabled(context: Context): Boolean =
        getConfigValue(CUMULATIVE_SCORE_KEY, "false").toBoolean()

    @JvmStatic
    fun shouldFilterDataBasedOnEffectiveDate(context: Context): Boolean =
        getConfigValue(FILTER_EFFECTIVE_DATE_KEY, "false").toBoolean()
}
