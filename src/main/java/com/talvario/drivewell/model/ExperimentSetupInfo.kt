/*
 * Groups an experiment key with optional options and an Apptimize test-run listener; the processed
 * callback defaults to a no-op.
 */
package com.talvario.drivewell.model

import com.apptimize.Apptimize

data class ExperimentSetupInfo(
    val key: String,
    val experimentOptions: ExperimentOptions? = null,
    val onExperimentsProcessedListener: () -> Unit = {},
    val onTestRunListener: Apptimize.OnTestRunListener? = null
)
