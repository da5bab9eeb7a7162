package com.talvario.drivewell.features.discount.ui.common

import android.content.Context
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.features.discount.data.model.Discount
import com.talvario.drivewell.features.discount.data.model.DiscountConfig
import com.talvario.drivewell.features.discount.domain.repo.DiscountRepo
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.sdk.CLog
import com.google.gson.Gson
import kotlin.math.roundToInt

object DiscountUtils {
    private const val TAG = "DiscountUtils"
    private const val DISCOUNT_CONFIG_KEY = "mobileui:discount_config"
    private const val PERCENT = "%"

    /**
     * Set when discount details are fetched, so the next shown value is logged once.
     */
    @JvmStatic
    var discountFetchHappened = false

    @JvmStatic
    fun getMarketingMaterialString(key: String, defaultString: String, context: Context?): String =
        context?.let { MarketingMaterialsManager.get(it) }?.resolve(key)?.text ?: defaultString

    /**
     * A missing or unreadable config gives null.
     */
    @JvmStatic
    fun loadDiscountConfig(context: Context): DiscountConfig? {
        val json = ConfigUtils.getConfigValue(DISCOUNT_CONFIG_KEY, "")
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, DiscountConfig::class.java)
        } catch (e: Exception) {
            CLog.e(TAG, "Unable to read the discount config: $json", e)
            null
        }
    }

    @JvmStatic
    fun getDiscountUnitsConfig(context: Context): DiscountConfig.DiscountUnitsConfig =
        (DiscountRepo.mDiscountConfig.value ?: loadDiscountConfig(context))?.discountUnits
            ?: DiscountConfig.DiscountUnitsConfig()

    @JvmStatic
    fun getProjectedDiscountUnit(): String =
        DiscountRepo.mDiscountConfig.value?.discountUnits?.projectedDiscountUnit ?: PERCENT

    /**
     * A percentage given as a fraction is turned into percent, so 0.12 gives 12.0; a value above
     * 1 or another unit is kept.
     */
    @JvmStatic
    fun discountUnitConversion(context: Context, discount: Double, unit: String): Double =
        if (isPercent(context, unit) && discount <= 1.0) discount * 100 else discount

    @JvmStatic
    fun getProjectedDiscountUnitLabel(context: Context, unit: String): String =
        if (isPercent(context, unit)) "percent" else "amount"

    /**
     * The text of the range that holds the discount, or the initial-state text when none does.
     */
    @JvmStatic
    fun getDiscountStateMessage(
        range: List<DiscountConfig.DiscountRange>,
        approximateDiscount: Double,
        context: Context,
    ): String {
        val match = range.firstOrNull { approximateDiscount >= it.min && approximateDiscount < it.max }
        return match?.let { getMarketingMaterialString(it.messageKey, "", context) }
            ?: getMarketingMaterialString(
                "DISCOUNT_INITIAL_STATE",
                context.getString(R.string.start_driving_to_qualify_for_savings),
                context
            )
    }

    /**
     * The current discount with its unit, e.g. "10%"; "-" while there is none.
     */
    @JvmStatic
    fun setCurrentSaving(context: Context, discount: Discount): String {
        val value = discount.discount ?: return "-"
        val unit = discount.discountUnit ?: getDiscountUnitsConfig(context).defaultDiscountUnit
        return "${discountUnitConversion(context, value, unit).roundToInt()}$unit"
    }

    private fun isPercent(context: Context, unit: String) =
        unit == PERCENT || unit == context.getString(R.string.percent_unit)
}
