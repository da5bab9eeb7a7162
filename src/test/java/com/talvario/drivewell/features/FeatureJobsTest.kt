/*
 * Covers several dashboard features under Robolectric. Challenge status titles come from marketing
 * materials, with placeholders filled from the challenge's dates. The popups are shown in a real
 * activity, which is then recreated to check that they restore their texts. The discount and
 * family view models run on an unconfined Main tied to the test scheduler; service subclasses
 * return a captured answer that the test changes between fetches. Push analytics go through a fake
 * ApiService that answers with queued codes. tearDown resets Main after each test.
 */
package com.talvario.drivewell.features

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import com.talvario.drivewell.R
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.service.ApiService
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.util.json
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.talvario.drivewell.features.challenges.data.model.ChallengeAchievement
import com.talvario.drivewell.features.challenges.data.model.ChallengeStatus
import com.talvario.drivewell.features.challenges.ui.common.AchievementDialog
import com.talvario.drivewell.features.challenges.ui.common.ChallengeUtils
import com.talvario.drivewell.features.challenges.ui.common.ChallengesBottomSheet
import com.talvario.drivewell.features.challenges.ui.common.ChallengesDialog
import com.talvario.drivewell.features.cmtmessaging.push.data.model.PushMessageAnalyticsData
import com.talvario.drivewell.features.cmtmessaging.push.data.model.PushMessageAnalyticsRequest
import com.talvario.drivewell.features.cmtmessaging.push.data.service.internal.PushAnalyticsApiServiceImpl
import com.talvario.drivewell.features.cmtmessaging.push.data.service.internal.PushAnalyticsCacheServiceImpl
import com.talvario.drivewell.features.discount.data.model.Discount
import com.talvario.drivewell.features.discount.data.service.DiscountService
import com.talvario.drivewell.features.discount.domain.DiscountUserUseCase
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardViewModel
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountUiState
import com.talvario.drivewell.features.familysharing.data.model.MemberProfile
import com.talvario.drivewell.features.familysharing.data.model.MembershipStatus
import com.talvario.drivewell.features.familysharing.data.model.UserGroups
import com.talvario.drivewell.features.familysharing.data.service.FamliySharingSDKService
import com.talvario.drivewell.features.familysharing.domain.FetchFamilySharingUserUseCase
import com.talvario.drivewell.features.familysharing.ui.dashboard.FamilySharingDashboardViewModel
import com.talvario.drivewell.features.familysharing.ui.dashboard.FamilySharingUiState
import com.talvario.drivewell.types.MarketingMaterial
import com.talvario.sdk.PassThruRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The challenge cards' status and popups, the discount and family cards, push analytics. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureJobsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aChallengeCardTellsItsStatusInTheMarketingTextsWords() {
        MarketingMaterialsManager.get(context).update(listOf(
            MarketingMaterial("CHALLENGE_DETAIL_DAYS_LEFT", text = "{{number_of_days}} days left"),
            MarketingMaterial("CHALLENGE_LIST_COMPLETED_MESSAGE", text = "Completed"),
            MarketingMaterial("CHALLENGE_LIST_ENDED_MESSAGE", text = "Ended"),
            MarketingMaterial("CHALLENGE_LIST_NOT_JOINED", text = "Join now"),
            MarketingMaterial("CHALLENGE_STARTS_ON_MESSAGE", text = "Starts {{challenge_date}} {{challenge_month}} {{challenge_year}}"),
        ))
        val start = "2026-01-01T00:00:00Z"
        // Builds challenge 1 with a fixed start and a given status, end and completion time, and
        // returns the title the utility derives from it.
        fun title(status: ChallengeStatus?, end: String = "2026-02-01T00:00:00Z", completed: String? = null) =
            ChallengeUtils.getChallengeStatusTitle(Challenge(1, "smooth", status, start, end, completed), context)

        // Days left are counted from now to the end: an end three days ahead fills
        // {{number_of_days}} with 3.
        assertEquals("3 days left", title(ChallengeStatus.ACTIVE_JOINED, DateTime.now().plusDays(3).toString()))
        // A completion time is expected to win over the active status and give the completed text.
        assertEquals("Completed", title(ChallengeStatus.ACTIVE_JOINED, completed = start))
        assertEquals("Join now", title(ChallengeStatus.ACTIVE_JOINABLE))
        assertEquals("Ended", title(ChallengeStatus.PAST))
        assertEquals("Completed", title(ChallengeStatus.PAST, completed = start))
        // A future challenge fills the date, month-name and year placeholders from its start; a
        // start in the third month, for example, gives March.
        assertEquals("Starts 5 March 2031", ChallengeUtils.getChallengeStatusTitle(
            Challenge(2, "future", ChallengeStatus.FUTURE, "2031-03-05T10:00:00Z", "2031-04-05T10:00:00Z"), context))
        // A challenge with no status is expected to get a plain dash.
        assertEquals("-", title(null))
    }

    /** Rebuilt with its activity (a rotation, say), the activity's fragment manager, with a popup's image loader as the application sets it. */
    private fun recreated(show: (FragmentManager) -> Unit): FragmentManager {
        // Installs a Picasso singleton only when get fails, since setSingletonInstance throws if
        // an instance already exists.
        runCatching { Picasso.get() }.onFailure { Picasso.setSingletonInstance(Picasso.Builder(context).build()) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        show(controller.get().supportFragmentManager)
        // Idling the main looper commits the show transactions, so the popups are in the fragment
        // manager before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = controller.recreate().get().supportFragmentManager
        // Lets the restored fragments create their views before the caller reads their text.
        shadowOf(Looper.getMainLooper()).idle()
        return fragments
    }

    /**
     * requireView throws when the fragment has no view, so a popup that came back without a view
     * fails the test here.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun anAchievementPopupComesBackWithItsActivity() {
        MarketingMaterialsManager.get(context).update(listOf(MarketingMaterial("HARD_BRAKE_TITLE", text = "Gentle braker")))
        val fragments = recreated {
            // The achievement key is HARD_BRAKE. Its title is expected to come from the
            // HARD_BRAKE_TITLE marketing text, both on the first showing and after recreation.
            AchievementDialog(null, ChallengeAchievement("HARD_BRAKE", ChallengeAchievement.Details(5.0, 2.0))).show(it, AchievementDialog.TAG)
        }
        assertEquals("Gentle braker", fragments.findFragmentByTag(AchievementDialog.TAG)!!.text(R.id.txt_popup_title))
    }

    @Test
    fun theChallengePopupsComeBackWithTheirActivity() {
        val fragments = recreated {
            // Both popups get their texts and callbacks through constructor arguments; after
            // recreation the test expects the same texts in their views.
            ChallengesBottomSheet("Challenge completed", "Well done", "https://example.test/done.png", {}, {}).show(it, "sheet")
            ChallengesDialog("All set", "https://example.test/joined.png", {}, {}).show(it, "dialog")
        }
        val sheet = fragments.findFragmentByTag("sheet")!!
        assertEquals(listOf("Challenge completed", "Well done"), listOf(sheet.text(R.id.txt_popup_title), sheet.text(R.id.body)))
        assertEquals("All set", fragments.findFragmentByTag("dialog")!!.text(R.id.txt_popup_title))
    }

    @Test
    fun theDiscountCardKeepsTheLastDiscountWhenAFetchFails() = runTest {
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        // answer is a var captured by the service subclass, so setting it to null makes the next
        // fetch fail.
        var answer: Discount? = Discount(12.5, discountUnit = "%")
        val card = DiscountCardViewModel(DiscountUserUseCase(object : DiscountService() {
            override fun getDiscount(context: Context) = answer
        }))
        card.fetchDiscountDetails(context)
        // Waits for the first non-null discount, because the fetch publishes its result through
        // the flow.
        assertEquals(12.5, card.mDiscount.filterNotNull().first().discount)

        answer = null
        card.fetchDiscountDetails(context)
        // After the failed fetch the state is expected to become the error with the fetch-failed
        // string, while mDiscount keeps 12.5.
        assertEquals(DiscountUiState.Error(context.getString(R.string.discount_fetch_failed)), card.mState.first { it is DiscountUiState.Error })
        assertEquals(12.5, card.mDiscount.value?.discount)
    }

    @Test
    fun theFamilyCardShowsTheActiveFamilysMembersOnlyAndAFailedFetchAnError() = runTest {
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        // One group is pending, with Zoe, and one is active, with Ann Lee and Bob. Only the active
        // group's members are expected, with initials from their first and last names: "AL" and
        // "B".
        var answer: UserGroups? = UserGroups(listOf(
            UserGroups.UserGroup(1, MembershipStatus.INVITE_PENDING, listOf(MemberProfile(9, "Zoe"))),
            UserGroups.UserGroup(2, MembershipStatus.ACTIVE, listOf(MemberProfile(1, "Ann", "Lee"), MemberProfile(2, "Bob"))),
        ))
        val card = FamilySharingDashboardViewModel(
            PreferenceDataStoreFactory.create(scope = backgroundScope) { folder.newFile("family.preferences_pb") },
            FetchFamilySharingUserUseCase(object : FamliySharingSDKService() {
                override fun getUserGroups(context: Context) = answer
            }),
        )
        card.fetchFamilySharingDetails(context)
        assertEquals(listOf("AL", "B"), card.mMemberProfileInfo.first().map { it.initials })

        answer = null
        card.fetchFamilySharingDetails(context)
        assertEquals(FamilySharingUiState.Error(context.getString(R.string.family_sharing_fetch_failed)),
            card.mState.first { it is FamilySharingUiState.Error })
    }

    @Test
    fun pushEventsThatCannotReachTheServerGoUpWithTheNextOnesAndRefusedOnesAreDropped() = runBlocking {
        // The DataStore runs on a real IO scope with its own Job, which is cancelled at the end so
        // its coroutines do not outlive the test.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        // One code per request, taken in order: 0 answers with success, and any other code answers
        // with an error carrying that code. The assertions below expect events to be kept after -1
        // and dropped after 500.
        val answers = ArrayDeque(listOf(-1, 500, 0))
        // Collects each request's body once its flow completes. It is unlimited, so sending never
        // suspends.
        val sent = Channel<String?>(Channel.UNLIMITED)
        val server = object : ApiService {
            @Suppress("UNCHECKED_CAST")
            override fun <T> synchronousRequest(
                url: String, method: PassThruRequester.REQUEST_METHOD, queryParams: Map<String, String>?,
                body: String?, typeToken: TypeToken<T>, forceRefresh: Boolean,
            ): Flow<CommonResult<T, ServerErrorResponse>> = flow {
                // removeFirst throws if more requests arrive than there are queued codes.
                val code = answers.removeFirst()
                emit(if (code == 0) CommonResult.Success(Unit as T) else CommonResult.Error(ServerErrorResponse.ApiV3(errorCode = code)))
            }.onCompletion { sent.send(body) }
        }
        val analytics = PushAnalyticsApiServiceImpl(server,
            PushAnalyticsCacheServiceImpl(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("push.preferences_pb") }))
        // Tracks one event and waits up to ten seconds for the request it causes. It decodes that
        // request's body and returns the event types in the order they were sent.
        suspend fun track(event: String): List<String?> {
            analytics.trackPushAnalytics(listOf(PushMessageAnalyticsData(event, mapOf("target_view" to "TRIPS"), "2026-01-01T00:00:00Z")))
            val body = withTimeout(10_000) { sent.receive() }!!
            return json.decodeFromString(PushMessageAnalyticsRequest.serializer(), body).events!!.map { it.eventType }
        }

        assertEquals(listOf("RECEIVED"), track("RECEIVED"))
        // The first request got -1, so RECEIVED is expected to be kept and to go up again after
        // OPENED in the next request.
        assertEquals(listOf("OPENED", "RECEIVED"), track("OPENED"))
        // That second request got 500, so both of its events are expected to be dropped; only
        // DISMISSED goes up next.
        assertEquals(listOf("DISMISSED"), track("DISMISSED"))
        scope.cancel()
    }
}
