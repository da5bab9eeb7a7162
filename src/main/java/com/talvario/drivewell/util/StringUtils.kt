/*
 * Text helpers used across the app: they look up marketing text or HTML with a fallback, change
 * case, cut strings from either end, format without throwing, print maps, and turn HTML into
 * styled text. The HTML path parses with the platform parser and copies the result into an
 * editable builder. When asked, it then swaps the platform bullet spans for the app's own bullet
 * span. It also holds small value checks: a colour to hex text, a loose number test, whitespace
 * trimming that keeps spans, and digit stripping.
 */
package com.talvario.drivewell.util

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import com.talvario.drivewell.R
import com.talvario.drivewell.app.DwApp
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.widgets.bullet.DWBulletSpan
import com.talvario.sdk.CLog
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Falls back to the placeholder string resource when the key resolves to nothing or the resolved
 * material has no text.
 */
fun getMarketingMaterialString(mActivity: DwApp, key: String): String {
    return MarketingMaterialsManager.get(mActivity).resolve(key)?.text
        ?: mActivity.getString(R.string.string_not_available_placeholder)
}

/**
 * The fallback is the localKey value itself, returned as given, not looked up as a resource.
 */
fun getMarketingMaterialString(key: String?, localKey: String, mActivity: DwApp): String {
    return MarketingMaterialsManager.get(mActivity).resolve(key)?.text
        ?: localKey
}

fun String.capitalize() = replaceFirstChar {
    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
}

/**
 * Splits on single spaces only, so "a  b" gives "a", "", "b" and comes back as "A  B". A trailing
 * space is dropped, because the loop stops once offset reaches the length.
 */
fun String.capitalizeWords(): String = sequence {
    val string = this@capitalizeWords
    var offset = 0
    while (offset < string.length) {
        var next = string.indexOf(' ', offset)
        if (next < 0) {
            next = string.length
        }
        yield(string.substring(offset, next))
        offset = next + 1
    }
}.joinToString(" ") { it.capitalize() }

fun String.Companion.formatWithErrorHandling(format: String, vararg args: Any?): String {
    var formattedString = format
    try {
        formattedString = String.format(format, *args)
    } catch (ex: Exception) {
        CLog.e("StringUtils", "String format is incorrect: $formattedString", ex)
    }
    return formattedString
}

fun String.replaceSingleQuotes() = replace("'", "\"")

/**
 * min keeps the cut inside the string, so "abc".left(5) is "abc"; a null receiver stays null.
 */
fun String?.left(length: Int) : String? = this?.substring(0, min(this.length, length))

fun String?.right(length: Int) : String? = this?.let {
    val olength = this.length
    // Keeps the last length characters, so "0ff".right(2) is "ff".
    it.substring(max(0, olength - length), olength)
}

/**
 * Prints {a=1, b=null} as "a=[1], b=[null]", an empty map as "[]" and a null map as "null".
 */
fun <K, V> Map<K, V>?.prettyPrintMap() : String = this?.run {
    if (this.isNotEmpty()) {
        buildString {
            val iterator = this@run.entries.iterator()
            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                append(key).append("=[").append(value?.toString() ?: "null").append(']')
                if (iterator.hasNext()) {
                    append(", ")
                }
            }
        }
    } else
        "[]"
} ?: "null"


fun String.fromHtml(context: Context, spanClasses: Array<Class<*>>? = null): Spanned {
    val spanned = Html.fromHtml(this,
        Html.FROM_HTML_MODE_LEGACY
    )
    val ret = SpannableStringBuilder(spanned)
    // Of the given span classes, only BulletSpan has an effect; any other class is ignored.
    spanClasses?.forEach {
        if (it == BulletSpan::class.java) {
            ret.setBulletSpan(context)
        }
    }
    return ret
}

fun SpannableStringBuilder.setBulletSpan(context: Context) {
    // The span array is taken before the loop, so the new spans added below are not visited again.
    val spans = getSpans(0, length, BulletSpan::class.java)
    for (span in spans) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        removeSpan(span)
        // The new span covers the same range as the removed one, so each bullet keeps its position
        // and only its drawing changes.
        setSpan(DWBulletSpan(context), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun String.fromHtmlModeCompact(): Spanned {
    val spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    return SpannableStringBuilder(spanned)
}

fun Int.getColorHEXString(includeAlpha: Boolean): String? {
    return StringBuilder("#").let {
        if (includeAlpha) {
            // toHexString drops leading zeros, so a "0" is prefixed and the last two characters
            // are kept: 0x5 becomes "05", 0xff gives "0ff" and then "ff".
            it.append(("0" + Integer.toHexString(Color.alpha(this))).right(2))
        }
        it.append(("0" + Integer.toHexString(Color.red(this))).right(2))
        it.append(("0" + Integer.toHexString(Color.green(this))).right(2))
        it.append(("0" + Integer.toHexString(Color.blue(this))).right( 2))
        it
    }.toString()
}

fun getMarketingMaterialHtml(key: String?, localKey: String, mActivity: DwApp): String {
    return MarketingMaterialsManager.get(mActivity).resolve(key)?.html
        ?: localKey
}

fun String.isValidNumber(): Boolean {
    // Only rejects blank text or text with an ASCII letter, so "1,2-3" counts as valid.
    return !(isBlank() || Regex(".*[a-zA-Z].*").matches(this))
}

/**
 * Returns a subsequence, so the spans in the kept range survive; all-whitespace input gives an
 * empty result.
 */
fun trimSpanned(spanned: Spanned): Spanned {
    val length = spanned.length
    var start = 0

    while (start < length && Character.isWhitespace(spanned[start])) {
        start++
    }

    var end = length
    while (end > start && Character.isWhitespace(spanned[end - 1])) {
        end--
    }

    return spanned.subSequence(start, end) as Spanned
}

fun String.stripNonDigits() : String = filter { it.isDigit() }
