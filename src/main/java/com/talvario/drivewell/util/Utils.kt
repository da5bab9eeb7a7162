package com.talvario.drivewell.util

import android.content.Context
import android.os.Build
import android.view.Gravity
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

object Utils {
    private const val KM_PER_MILE = 1.609344
    private val MILES_COUNTRIES = setOf("US", "GB", "LR", "MM")

    /** The score-history handle that a trends configuration names (e.g. "overall" is OVERALL). */
    @JvmStatic
    fun getTrendsHandle(handle: String): String = handle.uppercase(Locale.ROOT)

    /** True when the date lies within the last [days] days, today included. */
    @JvmStatic
    fun isDateWithinGivenRange(date: Date?, days: Int): Boolean {
        if (date == null) return false
        val age = System.currentTimeMillis() - date.time
        return age >= 0 && age <= TimeUnit.DAYS.toMillis(days.toLong())
    }

    /** Notification channels exist from Android O on; there they are made at start. */
    @JvmStatic
    fun createNotificationChannelsOnStart(context: Context): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** Distances show in miles where the device's country uses them. */
    @JvmStatic
    fun isMilesPreferred(): Boolean = Locale.getDefault().country in MILES_COUNTRIES

    /** Kilometres as miles, rounded to one decimal. */
    @JvmStatic
    fun getAsRoundedMiles(km: Number): Double = (km.toDouble() / KM_PER_MILE * 10).roundToLong() / 10.0

    /** The gravity of a text alignment from the configuration ("left", "center" or "right"). */
    @JvmStatic
    fun getGravityFromConfig(textAlignment: String?): Int = when (textAlignment?.lowercase(Locale.ROOT)) {
        "center" -> Gravity.CENTER_HORIZONTAL
        "right", "end" -> Gravity.END
        else -> Gravity.START
    }
}
