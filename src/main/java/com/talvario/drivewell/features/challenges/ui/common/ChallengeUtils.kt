/*
 * Fills marketing-material text templates with challenge and achievement values, reads the
 * challenge-available config, maps filter radio buttons to tab indexes and shows challenge
 * dialogs. Every template lookup goes through getMarketingMaterialString, which resolves the
 * upper-cased key and falls back to a default. Callers then swap each {{...}} placeholder for a
 * value, using "-" where a date or number is missing. Each extension function has a plain wrapper
 * at the end of the object that takes the receiver as its first argument. The object holds no
 * mutable state; its only shared value is the MM/dd/yy formatter.
 */
package com.talvario.drivewell.features.challenges.ui.common

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.data.model.ChallengeAchievement
import com.talvario.drivewell.features.challenges.data.model.ChallengeStatus
import com.talvario.drivewell.util.ConfigUtils
import com.talvario.drivewell.util.DateTimeUtils
import com.talvario.drivewell.util.Utils
import com.talvario.sdk.CLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.math.roundToInt

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object ChallengeUtils {

    val TAG = ChallengeUtils::class.java.simpleName

    /**
     * Loads the template for the key, and picks a variant only when the template uses the events
     * placeholder. A numEvents of 0 or null looks up KEY_NO_EVENTS, and 1 looks up KEY_ONE_EVENT;
     * any other count keeps the base template. If the variant key is absent, the result is "-" and
     * not the base template.
     */
    private fun getAchievementDetailMMString(achievement: ChallengeAchievement, achievementKey: String, context: Context): String {
        var detailString = getMarketingMaterialString(achievementKey.uppercase(), "-", context)
        var suffix = ""

        if (detailString.contains(MM_ACHIEVEMENT_NUM_OF_EVENTS_PH)) {
            when (achievement.details.numEvents) {
                0, null -> {
                    suffix = "_NO_EVENTS"
                }

                1 -> {
                    suffix = "_ONE_EVENT"
                }

                // catch-all/default case is standard suffix
            }
        }

        if (suffix.isNotEmpty()) {
            detailString = getMarketingMaterialString(achievementKey.uppercase() + suffix, "-", context)
        }

        return detailString
    }

    /**
     * Null turns into an empty string, so a placeholder for a missing value disappears instead of
     * showing "null".
     */
    private fun Int?.toStringOrEmpty() = this?.toString() ?: ""

    private fun Float?.toStringOrEmpty() = this?.toString() ?: ""

    /**
     * Returns "-" when the context is null, or when the template is the "-" fallback or empty.
     * Otherwise it returns the template with every achievement placeholder replaced.
     */
    fun ChallengeAchievement.getAchievementServerString(key: String, context: Context?, startDate: String? = null): String {
        var serverString = "-"

        if (context != null) {
            // Joda gives the month name of the parsed start date in the default locale. A null or
            // unparseable startDate leaves "-".
            val challengeMonth = startDate?.let { DateTimeUtils.toISO8601(it) }
                ?.monthOfYear()?.asText ?: "-"

            var detailsMMString = key.uppercase().let { getAchievementDetailMMString(this, it, context) }
            // Goal and progress round to the nearest whole number. For example, a progress of 12.5
            // becomes "13" and 12.4 becomes "12".
            val forGoal = details.goal.roundToInt().toString()
            val forProgress = details.progress.roundToInt().toString()
            val forStars = details.numStars.toStringOrEmpty()
            val forTrips = details.numTripsEligible.toStringOrEmpty()
            val forScore = details.scoreRequirement.toStringOrEmpty()
            val forEvents = details.numEvents.toStringOrEmpty()

            val useMiles = Utils.isMilesPreferred()

            // With miles preferred, the value is converted by Utils.getAsRoundedMiles and then
            // truncated by toInt. Otherwise the rounded raw value is shown next to the "km" unit.
            val forProgressDistance = if (useMiles) {
                Utils.getAsRoundedMiles(details.progress).toInt().toString()
            } else {
                forProgress
            }

            val forGoalDistance = if (useMiles) {
                Utils.getAsRoundedMiles(details.goal).toInt().toString()
            } else {
                forGoal
            }

            val distanceUnits = if (useMiles) "mi" else "km"

            // A length of 1 or less means the lookup returned the "-" default or an empty text, so
            // no substitution is done and "-" is returned.
            if (detailsMMString.length > 1) {
                // string substitution
                detailsMMString = detailsMMString
                    .replace(MM_ACHIEVEMENT_GOAL_PH, forGoal)
                    .replace(MM_ACHIEVEMENT_NUM_STARS_PH, forStars)
                    .replace(MM_ACHIEVEMENT_GOAL_DISTANCE_PH, forGoalDistance)
                    .replace(MM_ACHIEVEMENT_PROGRESS_DISTANCE_PH, forProgressDistance)
                    .replace(MM_ACHIEVEMENT_DISTANCE_UNITS_PH, distanceUnits)
                    .replace(MM_ACHIEVEMENT_SCORE_REQUIREMENT_PH, forScore)
                    .replace(MM_ACHIEVEMENT_PROGRESS_PH, forProgress)
                    .replace(MM_CHALLENGE_MONTH_PH, challengeMonth)
                    .replace(MM_ACHIEVEMENT_NUM_TRIPS_ELIGIBLE_PH, forTrips)
                    .replace(MM_ACHIEVEMENT_NUM_OF_EVENTS_PH, forEvents)

                // The completion date is printed as MM/dd/yy. It becomes "-" when the achievement
                // is not completed or the date does not parse.
                serverString = detailsMMString
                    .replace(MM_ACHIEVEMENT_COMPLETED_DATE_PH, completionDate?.let { DateTimeUtils.toISO8601(it) }?.toString(mStartsOnFormatter)
                            ?: "-")
            }
        }

        return serverString
    }

    /**
     * Builds the fallback from app resources first. It then parses the configured JSON into
     * ChallengeAvailableConfig. An empty or missing config value makes Gson return null, and
     * malformed JSON throws and is logged. Both cases return the resource-based default.
     */
    fun getChallengeAvailableConfig(context: Context): ChallengeAvailableConfig {
        // used when no valid config can be read
        val defaultConfig =
            ChallengeAvailableConfig(
                context.getString(R.string.CHALLENGE_AVAILABLE_TITLE),
                context.getString(R.string.CHALLENGE_AVAILABLE_MESSAGE),
                "CHALLENGE_AVAILABLE_MESSAGE",
                context.resources.getInteger(R.integer.CHALLENGE_AVAILABLE_MESSAGE_DELAY_IN_SECONDS),
                context.getString(R.string.CHALLENGE_AVAILABLE_BUTTON_TEXT))

        val configString = context.getString(R.string.PREF_CHALLENGE_AVAILABLE_CONFIG_STRING)
        // default to empty string if the config key is not available
        val configVal = ConfigUtils.getConfigValue(configString, "")

        val challengeAvailableConfig: ChallengeAvailableConfig? = try {
            Gson().fromJson(configVal, object : TypeToken<ChallengeAvailableConfig>() {}.type)
        } catch (exc: java.lang.Exception) {
            CLog.e("Unable to deserialize challenge config: %s", configVal, exc)
            null
        }
        return challengeAvailableConfig ?: defaultConfig
    }

    /**
     * The default is the key text itself, so an unresolved lookup yields the literal
     * "CHALLENGE_BASE_URL".
     */
    fun getChallengeBaseUrl(context: Context?) =
        getMarketingMaterialString("CHALLENGE_BASE_URL", "CHALLENGE_BASE_URL", context)

    // MM strings
    const val MM_CHALLENGE_DATE_PH = "{{challenge_date}}"
    const val MM_CHALLENGE_MONTH_PH = "{{challenge_month}}"
    const val MM_CHALLENGE_YEAR_PH = "{{challenge_year}}"
    const val MM_CHALLENGE_NUM_DAYS_PH = "{{number_of_days}}"
    const val MM_CHALLENGE_START_DATE_PH = "{{challenge_start_date}}"
    /**
     * Only getAchievementServerString substitutes this placeholder; challenge strings leave it in
     * place.
     */
    const val MM_ACHIEVEMENT_COMPLETED_DATE_PH = "{{achievement_completed_date}}"

    /**
     * Achievement placeholders, filled from ChallengeAchievement.details in
     * getAchievementServerString.
     */
    const val MM_ACHIEVEMENT_GOAL_PH = "{{goal}}"
    const val MM_ACHIEVEMENT_PROGRESS_PH = "{{progress}}"
    const val MM_ACHIEVEMENT_NUM_STARS_PH = "{{number_of_stars}}"
    const val MM_ACHIEVEMENT_NUM_TRIPS_ELIGIBLE_PH = "{{number_of_trips_eligible}}"
    const val MM_ACHIEVEMENT_SCORE_REQUIREMENT_PH = "{{score_requirement}}"
    const val MM_ACHIEVEMENT_NUM_OF_EVENTS_PH = "{{number_of_events}}"

    /**
     * Distance placeholders get values converted to miles when the user prefers miles, while the
     * plain goal and progress placeholders keep the unconverted values.
     */
    const val MM_ACHIEVEMENT_GOAL_DISTANCE_PH = "{{goal_distance}}"
    const val MM_ACHIEVEMENT_PROGRESS_DISTANCE_PH = "{{progress_distance}}"
    const val MM_ACHIEVEMENT_DISTANCE_UNITS_PH = "{{distance_units}}"

    /**
     * Chooses a template key from the status. A completion date overrides the text for joined
     * active and past challenges, and any status not listed gets "-".
     */
    fun Challenge.getChallengeStatusTitle(context: Context): String {
        return when (status) {
            ChallengeStatus.ACTIVE_JOINED -> {
                if (isChallengeCompleted()) {
                    getChallengeServerString("CHALLENGE_LIST_COMPLETED_MESSAGE", context)
                } else {
                    getChallengeServerString("CHALLENGE_DETAIL_DAYS_LEFT", context)
                }
            }

            ChallengeStatus.ACTIVE_JOINABLE -> getChallengeServerString("CHALLENGE_LIST_NOT_JOINED", context)
            ChallengeStatus.PAST -> {
                if (isChallengeCompleted()) {
                    getChallengeServerString("CHALLENGE_LIST_COMPLETED_MESSAGE", context)
                } else {
                    getChallengeServerString("CHALLENGE_LIST_ENDED_MESSAGE", context)
                }
            }

            ChallengeStatus.FUTURE -> getChallengeServerString("CHALLENGE_STARTS_ON_MESSAGE", context)

            else -> "-"
        }
    }

    /**
     * Any id not listed, including a stale or unknown one, falls back to the active tab.
     */
    fun getIndexForCheckedId(checkedRadioButtonId: Int): Int {
        return when (checkedRadioButtonId) {
            R.id.challenge_filter_active_radio_btn -> ACTIVE_TAB_INDEX
            R.id.challenge_filter_future_radio_btn -> FUTURE_TAB_INDEX
            R.id.challenge_filter_past_radio_btn -> PAST_TAB_INDEX
            else -> ACTIVE_TAB_INDEX
        }
    }

    /**
     * The id is compared against the tab index constants, not against radio button ids. So callers
     * pass the result of getIndexForCheckedId; a null or unmatched value runs no action.
     */
    fun actionForCheckedRadioButton(
        activeAction: () -> Unit = {},
        futureAction: () -> Unit = {},
        pastAction: () -> Unit = {},
        checkedRadioButtonId: Int?
    ) {
        when (checkedRadioButtonId) {
            ACTIVE_TAB_INDEX -> activeAction()
            FUTURE_TAB_INDEX -> futureAction()
            PAST_TAB_INDEX -> pastAction()
        }
    }

    /**
     * The start date supplies the year, day, month name and formatted start date. The end date
     * supplies the day count through DateTimeUtils.daysFromNowIgnoringTime. A date that does not
     * parse puts "-" in each placeholder that depends on it.
     */
    fun Challenge.getChallengeServerString(key: String, context: Context): String {
        val challengeServerStringWithStartEndDate =
            DateTimeUtils.toISO8601(startDate)
        val challengeServerStringWithDays = DateTimeUtils.toISO8601(endDate)
        val days = challengeServerStringWithDays?.let { DateTimeUtils.daysFromNowIgnoringTime(it) }

        return getMarketingMaterialString(key.uppercase(), "-", context)
            .replace(MM_CHALLENGE_YEAR_PH, challengeServerStringWithStartEndDate?.year?.toString() ?: "-")
            .replace(MM_CHALLENGE_DATE_PH, challengeServerStringWithStartEndDate?.dayOfMonth?.toString() ?: "-")
            .replace(MM_CHALLENGE_MONTH_PH, challengeServerStringWithStartEndDate?.monthOfYear()?.asText ?: "-")
            .replace(MM_CHALLENGE_NUM_DAYS_PH, days?.toString() ?: "-")
            .replace(
                MM_CHALLENGE_START_DATE_PH,
                challengeServerStringWithStartEndDate?.toString(mStartsOnFormatter)
                    ?: "-"
            )
    }

    /**
     * Returns the default when the context is null, when the key does not resolve, or when the
     * resolved text is null.
     */
    fun getMarketingMaterialString(key: String, defaultString: String, context: Context?) =
        context?.let { MarketingMaterialsManager.get(it) }
            ?.resolve(key.uppercase())?.text
            ?: defaultString

    /**
     * Appends the id to a fixed prefix, so each challenge gets its own flag. For example, id 42
     * gives "CHALLENGE_COMPLETED_DIALOG_SHOWN_FOR_42".
     */
    fun getChallengeCompletedPopupShownPrefKey(challengeId: Int): String {
        return CHALLENGE_COMPLETED_DIALOG_SHOWN_PREF_KEY + challengeId
    }

    /**
     * Completion depends only on a completion date being present; progress against the goal is not
     * checked.
     */
    fun Challenge.isChallengeCompleted(): Boolean {
        return completionDate != null
    }

    /**
     * Marketing text takes priority, and the app's string resources are the fallback. The dialog
     * is already showing when it is returned, so the caller can keep it to dismiss it later.
     */
    fun Context.showGenericApiFailurePopup(): AlertDialog {
        val title = getMarketingMaterialString("CHALLENGE_API_FAILURE_ALERT_TITLE",
            getString(R.string.CHALLENGE_API_FAILURE_ALERT_TITLE), this)
        val message = getMarketingMaterialString("CHALLENGE_API_FAILURE_ALERT_MESSAGE",
            getString(R.string.CHALLENGE_API_FAILURE_ALERT_MESSAGE), this)

        return AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.error_ok) { dialog, _ -> dialog.dismiss() }
            .create().also { it.show() }
    }

    /**
     * Displays achievements dialog for player.
     */
    fun ChallengeAchievement.showAchievementsDialog(startDate: String?, supportFragmentManager: FragmentManager) {
        // The tag lets the FragmentManager find this dialog again by name.
        val dialog = AchievementDialog(startDate, this)
        dialog.show(supportFragmentManager, "AchievementDialog")
    }

    fun ChallengeAchievement.isAchievementCompleted(): Boolean {
        return completionDate != null
    }

    /**
     * Uses the same MM/dd/yy pattern as mStartsOnFormatter.
     */
    fun DateTime.formatStartsOnDateToString(): String = toString(STARTS_ON_DATE_TIME_FORMAT)

    /**
     * true maps to 1 and false maps to 0.
     */
    fun Boolean.toInt() = if (this) 1 else 0

    private const val CHALLENGE_COMPLETED_DIALOG_SHOWN_PREF_KEY = "CHALLENGE_COMPLETED_DIALOG_SHOWN_FOR_"

    private const val STARTS_ON_DATE_TIME_FORMAT = "MM/dd/yy"
    /**
     * Joda formatters are immutable, so this single instance is shared by every formatting call in
     * the object.
     */
    private val mStartsOnFormatter = DateTimeFormat.forPattern(STARTS_ON_DATE_TIME_FORMAT)

    // The screens call these helpers on ChallengeUtils itself, with the receiver first.
    @JvmName("challengeServerString")
    fun getChallengeServerString(challenge: Challenge, key: String, context: Context) =
        challenge.getChallengeServerString(key, context)

    /**
     * The JvmName is required here. An extension function declared in an object compiles with its
     * receiver as the first parameter, so without a distinct JVM name it would clash with the
     * wrapper that has the same parameters.
     */
    @JvmName("challengeStatusTitle")
    fun getChallengeStatusTitle(challenge: Challenge, context: Context) = challenge.getChallengeStatusTitle(context)

    @JvmName("challengeCompleted")
    fun isChallengeCompleted(challenge: Challenge) = challenge.isChallengeCompleted()

    /**
     * startDate defaults to null, which leaves the month placeholder as "-".
     */
    @JvmName("achievementServerString")
    fun getAchievementServerString(achievement: ChallengeAchievement, key: String, context: Context?, startDate: String? = null) =
        achievement.getAchievementServerString(key, context, startDate)

    @JvmName("achievementCompleted")
    fun isAchievementCompleted(achievement: ChallengeAchievement) = achievement.isAchievementCompleted()

    @JvmName("achievementsDialog")
    fun showAchievementsDialog(achievement: ChallengeAchievement, startDate: String?, supportFragmentManager: FragmentManager) =
        achievement.showAchievementsDialog(startDate, supportFragmentManager)

    @JvmName("genericApiFailurePopup")
    fun showGenericApiFailurePopup(context: Context) = context.showGenericApiFailurePopup()

    /**
     * These values are shared by getIndexForCheckedId and actionForCheckedRadioButton, so both
     * must keep using the same constants.
     */
    const val ACTIVE_TAB_INDEX = 0
    const val FUTURE_TAB_INDEX = 2
    const val PAST_TAB_INDEX = 4
}
