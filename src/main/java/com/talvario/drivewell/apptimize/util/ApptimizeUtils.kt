/*
 * Lets Java call the ExperimentOptions conversion as ApptimizeUtils.toApptimizeOptions, which
 * delegates to ApptimizeUtilsKt.
 */
@file:JvmName("ApptimizeUtils")

package com.talvario.drivewell.apptimize.util

import com.apptimize.ApptimizeOptions
import com.talvario.drivewell.model.ExperimentOptions

fun ExperimentOptions.toApptimizeOptions(): ApptimizeOptions = ApptimizeUtilsKt.toApptimizeOptions(this)
