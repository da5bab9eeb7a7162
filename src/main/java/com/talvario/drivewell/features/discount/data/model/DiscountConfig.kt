package com.talvario.drivewell.features.discount.data.model

import com.google.gson.annotations.SerializedName

/**
 * The discount screens' settings, from the remote config key "mobileui:discount_config".
 */
data class DiscountConfig(
    @SerializedName("discount_message")
    val discountMessage: DiscountMessage? = null,
    @SerializedName("discount_current")
    val discountCurrent: DiscountCurrent? = null,
    @SerializedName("discount_units")
    val discountUnits: DiscountUnitsConfig? = null,
    @SerializedName("risk_categories")
    val riskCategories: List<DiscountRiskCategoryConfig>? = null,
) {
    data class DiscountMessage(
        @SerializedName("discount_range")
        val discountRange: List<DiscountRange>? = null,
    )

    /**
     * The state message for projected discounts from [min] (inclusive) to [max] (exclusive).
     */
    data class DiscountRange(
        @SerializedName("min")
        val min: Double = 0.0,
        @SerializedName("max")
        val max: Double = 100.0,
        @SerializedName("message_key")
        val messageKey: String = "",
    )

    data class DiscountCurrent(
        @SerializedName("enable")
        val enable: Boolean = false,
    )

    data class DiscountUnitsConfig(
        @SerializedName("default_discount_unit")
        val defaultDiscountUnit: String = "%",
        @SerializedName("projected_discount_unit")
        val projectedDiscountUnit: String = "%",
    )

    /**
     * One driving-risk category of the discount information screen; its text opens on a tap.
     */
    data class DiscountRiskCategoryConfig(
        @SerializedName("title_key")
        val titleKey: String = "",
        @SerializedName("description_key")
        val descriptionKey: String = "",
        @Transient
        var expanded: Boolean = false,
    )
}
