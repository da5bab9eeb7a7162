package com.talvario.drivewell.features.ecoscore.data.utils

import android.content.Context
import com.talvario.drivewell.features.ecoscore.data.model.local.EcoScoreConfig
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.sdk.CLog
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object EcoScoreUtils {
    private const val TAG = "EcoScoreUtils"
    private const val ECOSCORE_CONFIG_KEY = "mobileui:ecoscore_config"

    /**
     * A missing or unreadable config gives an empty one, so the cards use their defaults.
     */
    @JvmStatic
    fun getEcoScoreConfig(@Suppress("UNUSED_PARAMETER") context: Context): EcoScoreConfig {
        val json = ConfigUtils.getConfigValue(ECOSCORE_CONFIG_KEY, "")
        return if (json.isEmpty()) EcoScoreConfig() else try {
            Gson().fromJson(json, EcoScoreConfig::class.java) ?: EcoScoreConfig()
        } catch (e: Exception) {
            CLog.e(TAG, "Unable to read the eco-score config: $json", e)
            EcoScoreConfig()
        }
    }

    /**
     * Rounded half up to two decimals, e.g. 12.345 gives 12.35.
     */
    @JvmStatic
    fun getFormattedTwoDigitDecimalNumber(value: Double): Double =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()

    /**
     * Two decimals always shown, e.g. 12.5 gives "12.50".
     */
    @JvmStatic
    fun getFormattedTwoDigitDecimalNumberAsString(value: Double): String =
        String.format(Locale.ENGLISH, "%.2f", getFormattedTwoDigitDecimalNumber(value))
}
