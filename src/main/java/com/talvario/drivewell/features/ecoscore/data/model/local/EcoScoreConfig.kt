/*
 * Gson reads the remote eco-score config into this tree of nullable fields, so any part that is
 * missing stays null and the reader picks its own default. For example, the details screen shows
 * "Kg" when emissionsUnit is absent.
 */
package com.talvario.drivewell.features.ecoscore.data.model.local

import com.google.gson.annotations.SerializedName

/**
 * Eco-score card settings from the remote config key "mobileui:ecoscore_config": the marketing
 * keys of the cards' texts and the units they show.
 */
data class EcoScoreConfig(
    @SerializedName("fuel_summary")
    val fuelSummary: FuelSummary? = null,
    @SerializedName("emissions_summary")
    val emissionsSummary: EmissionsSummary? = null,
) {
    /**
     * Each summary carries its own UnitInfo, so the fuel card and the emissions card can use
     * different units.
     */
    data class FuelSummary(
        @SerializedName("fuel_messages")
        val fuelMessages: String? = null,
        @SerializedName("unit_info")
        val unitInfo: UnitInfo? = null,
    )

    data class EmissionsSummary(
        @SerializedName("emissions_scale_labels")
        val emissionsScaleLabels: String? = null,
        @SerializedName("emissions_messages")
        val emissionsMessages: String? = null,
        @SerializedName("unit_info")
        val unitInfo: UnitInfo? = null,
    )

    /**
     * Any of the four units may be absent on its own, so a reader has to handle each one being
     * null separately.
     */
    data class UnitInfo(
        @SerializedName("fuel_distance_unit")
        val fuelDistanceUnit: String? = null,
        @SerializedName("fuel_consumed_unit")
        val fuelConsumedUnit: String? = null,
        @SerializedName("fuel_savings_unit")
        val fuelSavingsUnit: String? = null,
        @SerializedName("emissions_unit")
        val emissionsUnit: String? = null,
    )
}
