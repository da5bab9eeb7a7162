package com.talvario.drivewell.features.discount.data.model

import com.google.gson.annotations.SerializedName

/**
 * The user's discount: [discount] is the current one as a fraction (0.1 is 10%),
 * [discountSecondary] the projected one shown on the dashboard, in [discountUnit].
 */
data class Discount(
    @SerializedName("discount")
    val discount: Double? = null,
    @SerializedName("discount_secondary")
    val discountSecondary: Double? = null,
    @SerializedName("discount_unit")
    val discountUnit: String? = null,
)
