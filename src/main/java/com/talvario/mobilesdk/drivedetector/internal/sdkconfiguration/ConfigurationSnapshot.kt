package com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration

/**
 * The effective SDK configuration as it was when the detecting stage started; a change restarts
 * the stage with a new snapshot.
 */
data class ConfigurationSnapshot(val sdkConfiguration: Map<String, Any>)
