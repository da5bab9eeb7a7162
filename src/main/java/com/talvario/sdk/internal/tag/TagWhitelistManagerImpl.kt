/*
 * The whitelist is read from preferences under KEY each time it is asked for. logWhitelist writes
 * its size to the log and the sorted addresses to the trip data as one tag_whitelist record.
 */
package com.talvario.sdk.internal.tag

import android.content.SharedPreferences
import com.talvario.sdk.CLog
import com.talvario.sdk.internal.tuplewriter.TupleWriter
import com.talvario.sdk.tuple.WritableTuple

/** The whitelist is the set of tag addresses in the SDK's preferences. */
class TagWhitelistManagerImpl(
    private val preferences: SharedPreferences,
    private val writer: TupleWriter,
) : TagWhitelistManager {
    override val whitelist: Set<String>
        get() = preferences.getStringSet(KEY, emptySet()).orEmpty()

    override fun logWhitelist(reason: String) {
        val tags = whitelist
        CLog.i(TAG, "whitelist ($reason): ${tags.size} tags")
        // Sorting gives a fixed order, so the set {b, a} is recorded as [a, b], and equal sets
        // always produce equal records.
        writer.record(TagWhitelistTuple(reason, tags.sorted()))
    }

    private data class TagWhitelistTuple(val reason: String, val tags: List<String>) : WritableTuple("tag_whitelist")

    companion object {
        private const val TAG = "TagWhitelistManager"
        const val KEY = "tag_whitelist"
    }
}
