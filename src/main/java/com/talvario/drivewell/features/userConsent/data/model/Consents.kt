package com.talvario.drivewell.features.userConsent.data.model

import com.google.gson.annotations.SerializedName as b

/**
 * An entry of ConsentConfig.consentsList. Neither field is nullable.
 */
data class Consents(@b("key") val key: String,
                    @b("mandatory") val mandatory: Boolean
)
