/*
 * Names the Crash Assist and mobile collection screens for analytics. Each constant holds the
 * category string that getCategory returns to satisfy AppAnalyticsScreen.
 */
package com.talvario.drivewell.features.crashAssist.ui.shared

import com.talvario.sdk.types.AppAnalyticsScreen

/**
 * The Crash Assist compose screens as analytics events name them.
 */
enum class FeatureAnalyticsScreen(private val category: String) : AppAnalyticsScreen {
    CRASH_ASSIST("crash_assist"),
    CRASH_ASSIST_CARD("crash_assist_card"),
    CRASH_ASSIST_INFO("crash_assist_info"),
    CRASH_ASSIST_REQUIREMENTS("crash_assist_requirements"),
    CRASH_ASSIST_TIPS("crash_assist_tips"),
    CRASH_ASSIST_TOW("crash_assist_tow"),
    CRASH_ASSIST_FEEDBACK("crash_assist_feedback"),
    CRASH_ASSIST_ADD_CONTACT("crash_assist_add_contact"),
    MOBILE_COLLECTION("mobile_collection"),
    MOBILE_COLLECTION_INFO("mobile_collection_info"),
    MOBILE_VERIFICATION_SUCCESS("mobile_verification_success");

    /**
     * Returns the string given to the constant, for example "crash_assist_tow" for
     * CRASH_ASSIST_TOW.
     */
    override fun getCategory(): String = category
}
