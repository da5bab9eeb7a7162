@file:JvmName("WiFiScanListExt")

package com.talvario.sdk.internal.types

import android.net.wifi.ScanResult

// Kotlin forms of the helpers in WiFiScanListKt.

internal val ScanResult.ssidCompat: String
    get() = WiFiScanListKt.getSsidCompat(this)

internal fun List<ScanResult>.subList(limit: Int): List<ScanResult> = WiFiScanListKt.subList(this, limit)
