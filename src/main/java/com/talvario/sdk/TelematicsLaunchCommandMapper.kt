@file:JvmName("TelematicsLaunchCommandMapperExt")

package com.talvario.sdk

import android.content.Intent

/** Kotlin form of TelematicsLaunchCommandMapperKt.toIntent. */
internal fun toIntent(command: TelematicsCommand): Intent = TelematicsLaunchCommandMapperKt.toIntent(command)
