/*
 * Maps crash types to and from string codes; null or unknown codes yield null.
 */
package com.talvario.mobilesdk.crash.internal

internal class CrashTypeLookup {
	private val codeLookup = CrashType.entries.associateBy { it.code }::get

	fun fromCode(code: String?): CrashType? = code?.let(codeLookup)

	fun toCode(type: CrashType?) = type?.code
}
