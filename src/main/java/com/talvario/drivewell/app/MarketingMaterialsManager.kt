package com.talvario.drivewell.app

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.talvario.drivewell.types.MarketingMaterial
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The back end's marketing content (texts, html and links by key), kept on the device between
 * refreshes. A key that no content holds resolves to null, so callers fall back to the app's own
 * strings.
 */
class MarketingMaterialsManager private constructor(private val context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun resolve(key: String?): MarketingMaterial? {
        if (key == null) return null
        return materials()[key]
    }

    fun resolveLocalText(@StringRes resId: Int): String = context.getString(resId)

    /** Replaces the stored content with [materials]. */
    fun update(materials: List<MarketingMaterial>) {
        prefs.edit().putString(KEY_MATERIALS, Gson().toJson(materials)).apply()
    }

    private fun materials(): Map<String, MarketingMaterial> {
        val json = prefs.getString(KEY_MATERIALS, null) ?: return emptyMap()
        val list: List<MarketingMaterial> =
            Gson().fromJson(json, object : TypeToken<List<MarketingMaterial>>() {}.type) ?: emptyList()
        return list.associateBy { it.key }
    }

    companion object {
        private const val PREFS_NAME = "marketing_materials"
        private const val KEY_MATERIALS = "materials"

        @Volatile
        private var instance: MarketingMaterialsManager? = null

        @JvmStatic
        fun get(context: Context): MarketingMaterialsManager =
            instance ?: synchronized(this) {
                instance ?: MarketingMaterialsManager(context.applicationContext).also { instance = it }
            }
    }
}
