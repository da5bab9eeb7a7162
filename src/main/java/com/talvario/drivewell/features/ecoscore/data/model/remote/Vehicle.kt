/*
 * A vehicle as the vehicles endpoints send and receive it; one not yet created has a null id,
 * which Gson leaves out.
 */
package com.talvario.drivewell.features.ecoscore.data.model.remote

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("vehicle_class")
    val vehicleClass: String,
    @SerializedName("nickname")
    val nickname: String? = null,
)
