/*
 * Appends char only when absent: ensureEndsWith('/') keeps "a/" and turns "a" into "a/".
 */
package com.talvario.mobilesdk.crash.internal

internal fun String.ensureEndsWith(char: Char): String = if (endsWith(char)) this else this + char
