/*
 * Two optional flags for third-party event exporting and importing, both null by default.
 */
package com.talvario.drivewell.model

data class ExperimentOptions(
    val isThirdPartyEventExportingEnabled: Boolean? = null,
    val isThirdPartyEventImportingEnabled: Boolean? = null
)
