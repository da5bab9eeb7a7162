package com.talvario.sdk.internal.tag

/** The tags the user's vehicles carry: the only ones the phone links to. */
interface TagWhitelistManager {
    val whitelist: Set<String>

    /** Writes the whitelist into the trip data. */
    fun logWhitelist(reason: String)
}
