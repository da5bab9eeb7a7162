/*
 * Loads the family sharing config from the app's config value on first use, caches it in
 * FamilySharingRepo, and answers feature checks from that cache. The family size check compares
 * the config's bounds with a size that callers store beforehand through setFamilyMemberSize.
 */
package com.talvario.drivewell.features.familysharing.ui.common

import android.content.Context
import com.talvario.drivewell.features.familysharing.data.model.FamilySharingConfig
import com.talvario.drivewell.features.familysharing.domain.repo.FamilySharingRepo
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.sdk.CLog
import com.google.gson.Gson

object FamilyUtils {
    private const val TAG = "FamilyUtils"
    private const val FAMILY_SHARING_CONFIG_KEY = "mobileui:family_sharing_config"

    /**
     * Zero until setFamilyMemberSize runs, so the size check treats the family as empty until
     * then.
     */
    private var familyMemberSize = 0

    @JvmStatic
    fun setFamilyMemberSize(size: Int) {
        familyMemberSize = size
    }

    /**
     * A missing or unreadable config gives the defaults.
     */
    @JvmStatic
    fun loadFamilySharingConfig(context: Context): FamilySharingConfig {
        val json = ConfigUtils.getConfigValue(FAMILY_SHARING_CONFIG_KEY, "")
        // An empty value skips Gson entirely and yields the defaults.
        return if (json.isEmpty()) FamilySharingConfig() else try {
            Gson().fromJson(json, FamilySharingConfig::class.java) ?: FamilySharingConfig()
        } catch (e: Exception) {
            CLog.e(TAG, "Unable to read the family sharing config: $json", e)
            FamilySharingConfig()
        }
    }

    /**
     * Once a config is cached, it wins, so a later change to the config value is not picked up
     * while mFSConfig holds one.
     */
    @JvmStatic
    fun config(context: Context): FamilySharingConfig =
        FamilySharingRepo.mFSConfig.value ?: loadFamilySharingConfig(context).also { FamilySharingRepo.mFSConfig.value = it }

    @JvmStatic
    fun areFamilySizeConstraintsEnabled(context: Context) = config(context).familySizeConstraintsEnabled

    /**
     * True when the last stored family size lies within the config's bounds.
     */
    @JvmStatic
    fun isFamilySizeConstraintSatisfied(context: Context): Boolean {
        val config = config(context)
        // Both bounds are inclusive: with 2 to 6 allowed, a size of 6 passes and 7 fails.
        return familyMemberSize in config.minFamilySize..config.maxFamilySize
    }
}
