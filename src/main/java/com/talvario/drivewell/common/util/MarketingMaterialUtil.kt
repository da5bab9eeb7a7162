/*
 * Looks up marketing text by key through the manager, each variant using a different fallback when
 * the key or its text is missing.
 */
package com.talvario.drivewell.common.util

import androidx.annotation.StringRes
import com.talvario.drivewell.app.MarketingMaterialsManager

/**
 * Missing text falls back to the local string resource, then to an empty string.
 */
fun MarketingMaterialsManager.resolveText(
    key: String, @StringRes defaultResId: Int? = null
) = resolve(key)?.text ?: defaultResId?.let { resolveLocalText(defaultResId) } ?: ""

/**
 * Keys without text give empty strings, so separators still appear around them.
 */
fun MarketingMaterialsManager.resolveTextJoined(
    separator: String = "",
    vararg keys: String
) = keys.joinToString(separator) { key -> resolveText(key) }

fun MarketingMaterialsManager.resolveTextOrDefault(
    key: String, defaultText: String = ""
) = resolve(key)?.text ?: defaultText

fun MarketingMaterialsManager.resolveTextOrNull(key: String): String? = resolve(key)?.text
