package com.talvario.drivewell.features.ecoscore.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * The month's eco score of the user's vehicle: CO2 per distance, its rank among drivers (0 when
 * unranked), fuel efficiency and the fuel saved compared with the vehicle class.
 */
data class VehicleEcoScore(
    @SerializedName("carbon_emission")
    val carbonEmission: Double = 0.0,
    @SerializedName("carbon_efficiency")
    val carbonEfficiency: Int = 0,
    @SerializedName("fuel_efficiency")
    val fuelEfficiency: Double = 0.0,
    @SerializedName("fuel_savings")
    val fuelSavings: Double = 0.0,
    @SerializedName("month_name")
    val monthName: String = "",
)
