/*
 * Builds reverse lookups from a mapped key to an enum constant.
 */
package com.talvario.mobilesdk.drivedetector.internal.util

/**
 * Lookup map function supplier.
 */
inline fun <T, reified E> lookupMap(noinline mapper: (E) -> T): (T) -> E? where E : Enum<E> {
    val values: Array<E> = enumValues()
    return lookupMap(values, mapper)
}

inline fun <T, reified E> lookupMap(values: Array<E>, mapper: (E) -> T): (T) -> E? where E : Enum<E> {
    // toMap keeps the last constant for duplicate keys, and unmatched keys return null.
    val index = values.map { v -> mapper(v) to v }.toMap()
    return { index[it] }
}

inline fun <reified E> enumValueOf(name: String, defaultValue: E): E where E : Enum<E> {
    // Rebuilds the map on each call.
    return lookupMap<String, E> { it.name }(name) ?: defaultValue
}
