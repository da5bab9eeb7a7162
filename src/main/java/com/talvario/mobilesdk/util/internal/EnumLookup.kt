/*
 * Builds functions that map a derived key back to its enum constant through a prebuilt map; name
 * parsing falls back to a default when nothing matches.
 */
package com.talvario.mobilesdk.util.internal

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T : Enum<T>>  parseEnumOrDefault(
    name: String,
    defaultValue: T
): T =
    enumLookup<String, T> { it.name }(name) ?: defaultValue

@Suppress("NOTHING_TO_INLINE")
inline fun <T, reified E : Enum<E>> enumLookup(crossinline mapper: (E) -> T): (T?) -> E? =
    enumLookupFromValues(enumValues<E>()) { mapper(it) }

inline fun <T, reified E : Enum<E>> enumLookupFromValues(
    values: Array<E>,
    mapper: (E) -> T
): (T?) -> E? {
    // If two constants share a key, the later one wins.
    val map = values.map { mapper(it) to it }.toMap()
    return { map[it] }
}
