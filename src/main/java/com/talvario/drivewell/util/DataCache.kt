package com.talvario.drivewell.util

import androidx.lifecycle.MutableLiveData
import com.talvario.sdk.types.Profile

/**
 * Values the screens share while the app runs: the profile of the user as last synced.
 */
class DataCache private constructor() {
    val currentProfile = MutableLiveData<Profile>()

    companion object {
        private val instance = DataCache()

        @JvmStatic
        fun get(): DataCache = instance
    }
}
