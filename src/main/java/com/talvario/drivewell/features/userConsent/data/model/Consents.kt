/*
 * Pairs a consent key with whether it is mandatory, as read by Gson.
 */
package com.talvario.drivewell.features.userConsent.data.model

import com.google.gson.annotations.SerializedName

data class Consents(@SerializedName("key") val key: String,
                    @SerializedName("mandatory") val mandatory: Boolean
)
