package com.talvario.drivewell.features.userConsent.data.model

import m4.b

/**
 * An entry of ConsentConfig.consentsList. Neither field is nullable.
 */
data class Consents(@b("key") val key: String,
                    @b("mandatory") val mandatory: Boolean
)
