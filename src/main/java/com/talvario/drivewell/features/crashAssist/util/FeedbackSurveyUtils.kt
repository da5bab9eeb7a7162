/*
 * Keeps the crash-assist feedback survey's config and fetched content in companion-object fields
 * that are shared across calls. showFeedbackSurvey must run first to store an enabled
 * SurveyConfig. fetchFeedbackContent then reads that config's content key and parses the matching
 * marketing material as JSON. getFeedbackItems reads the item keys from that JSON and resolves
 * each one to display text. Until an earlier step has run, later steps see null and return null or
 * an empty list.
 */
package com.talvario.drivewell.features.crashAssist.util

import android.content.Context
import android.os.Bundle
import com.talvario.drivewell.app.DwApp
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.types.MarketingMaterial
import com.talvario.sdk.CLog
import org.json.JSONException
import org.json.JSONObject

class FeedbackSurveyUtils {
    companion object {
        const val TAG = "FeedbackSurveyUtils"

        private var surveyContentJson: JSONObject? = null
        private var surveyConfigJson: CrashAssistConfig.OptOutConfig.SurveyConfig? = null


        @JvmStatic
        fun fetchFeedbackContent(activity: DwApp): JSONObject? {
            // Null when no enabled config has been stored yet. The cached content is overwritten
            // on every call, including with null.
            val feedbackJsonKey = this.surveyConfigJson?.contentKey
            surveyContentJson = if (feedbackJsonKey != null){
                retrieveFeedbackContent(activity, feedbackJsonKey)}
            else null
            return surveyContentJson
        }

        @JvmStatic
        fun showFeedbackSurvey(dwApp: DwApp, surveyConfig: CrashAssistConfig.OptOutConfig.SurveyConfig, mobileConfigKey: String) {
            setSurveyConfig(surveyConfig)
            val prefKey: String = "PREF_FEEDBACK_SHOWN_COUNT_" + mobileConfigKey

            val bundle = Bundle().apply {
                putString("ARG_MOBILE_CONFIG_KEY", mobileConfigKey)
            }

            // Only show the survey while the stored count is within the configured limit
            val numOfTimes = surveyConfig.maxTimesToShow
            // Without maxTimesToShow the survey is never shown. An unset count reads as 1, so a
            // limit of 3 shows the survey for stored counts 1 to 3 and not at 4.
            if ( numOfTimes != null) {
                val shownCount = dwApp.sharedPreferencesWithContext.getInt(prefKey, 1)
                if (shownCount <= numOfTimes) {
                    dwApp.showFragment("FeedbackFragment", bundle)
                }
            }
        }
        private fun setSurveyConfig(surveyConfig: CrashAssistConfig.OptOutConfig.SurveyConfig): CrashAssistConfig.OptOutConfig.SurveyConfig? {
            // A disabled config leaves any earlier stored config in place, and that stored config
            // is what gets returned.
            if (surveyConfig.enabled == true) {
                this.surveyConfigJson = surveyConfig
            }
            return this.surveyConfigJson
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getFeedbackItems(context: Context?): List<String> {
            // getJSONArray throws JSONException when the cached content has no "items" array. With
            // no cached content, the method returns an empty list.
            val array = surveyContentJson?.getJSONArray("items")

            val picklist = array?.let { array.let { jsonArray -> Array(jsonArray.length()) { jsonArray.getString(it) }
                }
            }
            val result = arrayListOf<String>()
            picklist?.forEach { key ->
                result.add(textFromServerContent(context, key))
            }
            return result
        }

        @JvmStatic
        fun textFromServerContent(context: Context?, contentKey: String): String {
            val marketingMaterial = marketingMaterial(context, contentKey)

            // HTML is preferred over plain text. A null context or an unresolved key yields an
            // empty string.
            return marketingMaterial?.html ?: (marketingMaterial?.text ?: "")
        }

        private fun retrieveFeedbackContent(app: DwApp, json_key: String) = try {
            val marketingMaterial = marketingMaterial(app, json_key)
            // Material without text gives null; malformed JSON is logged and also gives null.
            marketingMaterial?.text?.let { JSONObject(it) }
        } catch (e: JSONException) {
            CLog.e(TAG, "Unable to retrieve Feedback config json for key $json_key", e)
            null
        }

        private fun marketingMaterial(context: Context?, key: String): MarketingMaterial? {
            return context?.let { MarketingMaterialsManager.get(it).resolve(key) }
        }
    }
}
