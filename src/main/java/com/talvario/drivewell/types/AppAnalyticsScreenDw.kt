/*
 * Gives each fixed analytics screen, popup, button and outcome a constant whose category string
 * identifies it when passed to AppAnalyticsLogger. Because the enum implements AppAnalyticsScreen,
 * any entry can fill either the screen or the label argument of the logger's methods.
 */
package com.talvario.drivewell.types

import com.talvario.sdk.types.AppAnalyticsScreen

/**
 * The app's screens, popups and buttons as analytics name them; the category is the name in lower
 * case.
 */
enum class AppAnalyticsScreenDw(private val analyticsCategory: String) : AppAnalyticsScreen {
    /**
     * Entries run in ASCII order of their names, and ordinal() follows this order, so inserting an
     * entry shifts the ordinals of all later ones while their category strings stay the same.
     */
    CHALLENGES_LIST("challenges_list"),
    CHALLENGE_ACHIEVED("challenge_achieved"),
    /**
     * Outcome entries extend a base entry's category with a suffix, e.g. challenge_achieved plus
     * _dismiss.
     */
    CHALLENGE_ACHIEVED_DISMISS("challenge_achieved_dismiss"),
    CHALLENGE_AVAILABLE_CARD("challenge_available_card"),
    CHALLENGE_CARD("challenge_card"),
    CHALLENGE_DETAILS("challenge_details"),
    CRASH_ASSIST_CARD("crash_assist_card"),
    CRASH_ASSIST_LEARN_MORE("crash_assist_learn_more"),
    CRASH_ASSIST_TO_SETTINGS("crash_assist_to_settings"),
    DISCOUNT_CARD("discount_card"),
    DISCOUNT_CARD_INFO("discount_card_info"),
    ECO_SCORE_CARD("eco_score_card"),
    FAMILY_CARD("family_card"),
    FAMILY_CARD_DISMISS("family_card_dismiss"),
    FEEDBACK_POPUP("feedback_popup"),
    FETCH_CHALLENGE_FAILED("fetch_challenge_failed"),
    FETCH_CHALLENGE_SUCCESS("fetch_challenge_success"),
    FIX_TAG_INSTRUCTION("fix_tag_instruction"),
    /**
     * The numbered BUTTON1 and BUTTON2 entries tell two buttons of one screen apart by suffix
     * alone.
     */
    FIX_TAG_SCREEN_BUTTON1("fix_tag_screen_button1"),
    FIX_TAG_SCREEN_BUTTON2("fix_tag_screen_button2"),
    IMPROVE_SCORE("improve_score"),
    IMPROVE_SCORE_DETAILS_BUTTON("improve_score_details_button"),
    JOIN_CHALLENGE("join_challenge"),
    JOIN_CHALLENGE_ALL_SET("join_challenge_all_set"),
    JOIN_CHALLENGE_ALL_SET_DISMISS("join_challenge_all_set_dismiss"),
    JOIN_CHALLENGE_FAILED("join_challenge_failed"),
    JOIN_CHALLENGE_SUCCESS("join_challenge_success"),
    LEAVE_CHALLENGE("leave_challenge"),
    LEAVE_CHALLENGE_CONFIRM_CONFIRM("leave_challenge_confirm_confirm"),
    LEAVE_CHALLENGE_CONFIRM_DISMISS("leave_challenge_confirm_dismiss"),
    LEAVE_CHALLENGE_CONFIRM_POPUP("leave_challenge_confirm_popup"),
    LEAVE_CHALLENGE_FAILED("leave_challenge_failed"),
    LEAVE_CHALLENGE_SUCCESS("leave_challenge_success"),
    MOBILE_VERIFICATION("mobile_verification"),
    NOTIFICATION("notification"),
    PROJECTED_DISCOUNT("projected_discount"),
    SIMULATE_FAKE_CRASH("simulate_fake_crash"),
    TAG_STATUS_SCREEN("tag_status_screen"),
    TAG_STATUS_SCREEN_BUTTON1("tag_status_screen_button1"),
    TAG_STATUS_SCREEN_BUTTON2("tag_status_screen_button2"),
    VIEW_CHALLENGE_BADGE("view_challenge_badge"),
    VIEW_CHALLENGE_DETAILS("view_challenge_details"),
    VIEW_NEW_CHALLENGE("view_new_challenge"),
    WELCOME_NEW_USER("welcome_new_user"),
    WELCOME_RETURNING_USER("welcome_returning_user"),
    WELCOME_SCREEN("welcome_screen");

    /**
     * Kotlin callers read this as the category property, as in screen.category in
     * AppAnalyticsLogger's verbose log line.
     */
    override fun getCategory(): String = analyticsCategory
}
