@file:JvmName("KotlinAccessorsExt")

package com.talvario.sdk

import android.content.Context

/** Kotlin form of KotlinAccessorsKt.doAttachBaseContext. */
fun CmtService.doAttachBaseContext(context: Context) = KotlinAccessorsKt.doAttachBaseContext(this, context)
