/*
 * Checks consent and eco-score rules with in-memory repositories. Consents stands in for the
 * consent back end and local storage: it returns a fixed list of a header plus consents A and B,
 * records every item passed to createUserConsents, and answers every create or update with its
 * accept flag. setUp puts Main on an unconfined dispatcher for each test; lockoutOf swaps in a
 * StandardTestDispatcher on the test's scheduler, and tearDown resets Main.
 */
package com.talvario.drivewell.features

import android.app.Application
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.R
import com.talvario.drivewell.features.ecoscore.data.model.remote.Vehicle
import com.talvario.drivewell.features.ecoscore.data.model.remote.VehicleEcoScore
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepository
import com.talvario.drivewell.features.ecoscore.domain.GetUserDrivingScoreUseCase
import com.talvario.drivewell.features.ecoscore.domain.GetVehicleEcoScoreUseCase
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel
import com.talvario.drivewell.features.userConsent.data.model.ConsentUserState
import com.talvario.drivewell.features.userConsent.data.model.LocalConsentListItem
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepository
import com.talvario.drivewell.features.userConsent.domain.ConsentDataStoreUseCase
import com.talvario.drivewell.features.userConsent.domain.CreateUserConsentUseCase
import com.talvario.drivewell.features.userConsent.domain.GetLocalConsentsUseCase
import com.talvario.drivewell.features.userConsent.domain.GetUserConsentUseCase
import com.talvario.drivewell.features.userConsent.domain.UpdateUserConsentUseCase
import com.talvario.drivewell.features.userConsent.ui.presentation.adapter.UserConsentRecyclerAdapter
import com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureRulesTest {

    /**
     * With an unconfined Main, view-model launches run right away, so ecoScoreOf can read its
     * result straight after the call.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Keeps the answers saved before login and records what is created on the back end.
     */
    private class Consents(
        var saved: String,
        val accept: Boolean,
        mandatory: ConsentUserState = ConsentUserState.UNSET,
        optional: ConsentUserState = ConsentUserState.UNSET,
    ) : ConsentRepository {
        // Accumulates the items from every create call in this repository.
        val created = mutableListOf<LocalConsentListItem>()
        // The first argument is true only for the header. The sixth is the stored choice, and the
        // eighth is true only for A, which the lockout and adapter tests treat as the mandatory
        // consent.
        private val local = listOf(
            LocalConsentListItem(true, "Header", "", "", "", ConsentUserState.UNSET, "", false, "", ""),
            LocalConsentListItem(false, "A", "A", "", "", mandatory, "", true, "1", ""),
            LocalConsentListItem(false, "B", "B", "", "", optional, "", false, "1", ""),
        )
        override fun getLocalConsents() = local
        override fun getUserConsents(shortUserId: Long, clearCache: Boolean) = local
        override fun createUserConsents(shortUserId: Long, items: List<LocalConsentListItem>): Boolean {
            created += items
            return accept
        }
        override fun updateUserConsents(items: List<LocalConsentListItem>) = accept
        override fun saveUserPreferredConsents(items: List<LocalConsentListItem>) {}
        override fun getUserPreferredConsents() = saved
        // Resets the saved answers to an empty JSON array, which the upload test expects after a
        // successful create.
        override fun clearConsentData() {
            saved = "[]"
        }
    }

    @Test
    fun answersGivenBeforeLoginAreUploadedAfterIt() = runTest {
        val repository = Consents("""[{"consent_id":"A","consent_user_pref":"ACCEPTED"}]""", accept = true)
        // The use case is invoked directly with short user id 42 and reads the answers saved in
        // the repository.
        val done = CreateUserConsentUseCase(repository)(42L)
        assertEquals(true, done)
        // The header is not a consent; a consent without a saved answer goes up unset.
        assertEquals(listOf("A" to ConsentUserState.ACCEPTED, "B" to ConsentUserState.UNSET),
            repository.created.map { it.consentId to it.userChoice })
        // After a successful upload the saved answers are expected to be cleared.
        assertEquals("[]", repository.getUserPreferredConsents())
    }

    @Test
    fun savedAnswersStayWhenTheUploadFails() = runTest {
        val saved = """[{"consent_id":"B","consent_user_pref":"DECLINED"}]"""
        val repository = Consents(saved, accept = false)
        // A rejected create is expected to return false and leave the saved string exactly as it
        // was.
        assertEquals(false, CreateUserConsentUseCase(repository)(42L))
        assertEquals(saved, repository.getUserPreferredConsents())
    }

    /**
     * The lockout screen and data suppression as the consent screen reads them after a fetch; the
     * view model resumes on the test's thread, where its LiveData may be set.
     */
    private suspend fun TestScope.lockoutOf(mandatory: ConsentUserState, optional: ConsentUserState): Pair<Boolean?, Boolean?> {
        // Each call builds its own repository and view model, so the three cases below do not
        // share state.
        val repository = Consents("[]", accept = true, mandatory, optional)
        val viewModel = ConsentViewModel(
            CreateUserConsentUseCase(repository), UpdateUserConsentUseCase(repository),
            GetLocalConsentsUseCase(repository), GetUserConsentUseCase(repository), ConsentDataStoreUseCase(repository),
        )
        // Main is set only after construction, so just the work launched by getUserConsent is
        // queued on the scheduler. first() then waits for a non-null lockout value, and
        // hasToSuppressData is read at that point.
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        viewModel.getUserConsent(42L, hasToClearCache = true, hasToUpdate = true)
        return viewModel.hasToShowLockoutScreen.filterNotNull().first() to viewModel.hasToSuppressData.value
    }

    @Test
    fun aRefusedMandatoryConsentLocksOutAndSuppressesDataAnUnansweredOptionalOneOnlyLocksOut() = runTest {
        // Mandatory declined: lockout and data suppression are both expected. Optional unset:
        // lockout only. Optional declined with mandatory accepted: neither is expected.
        assertEquals(true to true, lockoutOf(ConsentUserState.DECLINED, ConsentUserState.ACCEPTED))
        assertEquals(true to false, lockoutOf(ConsentUserState.ACCEPTED, ConsentUserState.UNSET))
        assertEquals(false to false, lockoutOf(ConsentUserState.ACCEPTED, ConsentUserState.DECLINED))
    }

    @Test
    fun aMandatoryDeclineWaitsForTheDialogWhoseAnswerDecidesTheChoice() {
        val calls = mutableListOf<String>()
        // Records the adapter's callbacks in the order they are made.
        val adapter = UserConsentRecyclerAdapter(object : UserConsentRecyclerAdapter.IUserConsentRecyclerAdapter {
            override fun showMandatoryConsentDialog() { calls += "dialog" }
            override fun shouldDisableContinueButton() { calls += "disable" }
            override fun canEnableContinueButton() { calls += "enable" }
            override fun logToggleState(userChoice: String, consentId: String) {}
            override fun logConsentUrlTouchEvent(consentId: String) {}
            override fun displayConsentDescription(consentTitle: String, consentDescription: String, consentId: String) {}
        })
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        // Position 0 holds the header and position 1 the mandatory consent A, which starts
        // accepted.
        adapter.updateConsentList(Consents("[]", true, ConsentUserState.ACCEPTED, ConsentUserState.DECLINED).getLocalConsents(), isSettingScreen = false)
        // Measures and lays out the list on each call so that the view holder at position 1 exists
        // before its reject button is clicked.
        fun declineMandatory() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioButton>(R.id.user_consent_reject).performClick()
        }
        // The same item that the adapter changes, so both rounds read its current choice.
        val mandatory = adapter.getUserConsentList()[1]

        // The first decline is expected only to open the dialog, leaving the choice accepted until
        // the dialog answers.
        declineMandatory()
        assertEquals(listOf("dialog"), calls)
        assertEquals(ConsentUserState.ACCEPTED, mandatory.userChoice)
        // Refusing the dialog is expected to keep the choice accepted and to call enable.
        adapter.hasUserAcceptedMandatoryRejection(false)
        assertEquals(ConsentUserState.ACCEPTED, mandatory.userChoice)

        declineMandatory()
        // Confirming is expected to set DECLINED and call disable.
        adapter.hasUserAcceptedMandatoryRejection(true)
        assertEquals(ConsentUserState.DECLINED, mandatory.userChoice)
        assertEquals(listOf("dialog", "enable", "dialog", "disable"), calls)
    }

    /**
     * Returns the given score and driving score; every vehicle call returns null and saving the
     * vehicle class does nothing.
     */
    private class EcoScores(val score: VehicleEcoScore?, val drivingScore: Int?) : EcoScoreRepository {
        override suspend fun getVehicleEcoScore(userId: Long, isTagUser: Boolean) = score
        override suspend fun getUserDrivingScore(userId: Long) = drivingScore
        override suspend fun getVehicles(): List<Vehicle>? = null
        override suspend fun createVehicle(vehicle: Vehicle): Vehicle? = null
        override suspend fun updateVehicle(vehicle: Vehicle): Vehicle? = null
        override val vehicleClass = MutableStateFlow<String?>(null)
        override suspend fun saveVehicleClass(vehicleClass: String) {}
    }

    private fun ecoScoreOf(repository: EcoScoreRepository): VehicleEcoScore? {
        val viewModel = EcoScoreViewModel(GetVehicleEcoScoreUseCase(repository), GetUserDrivingScoreUseCase(repository))
        // Runs with isTagUser false and user 7; the value can be read at once because Main is
        // unconfined.
        viewModel.getEcoScore(false, 7L, org.robolectric.RuntimeEnvironment.getApplication())
        return viewModel.vehicleEcoScore.value
    }

    @Test
    fun anUnrankedEcoScoreTakesTheDrivingScoreAsItsRank() {
        val ranked = VehicleEcoScore(carbonEmission = 120.5, carbonEfficiency = 64)
        // A non-zero carbon efficiency of 64 is expected to stay as it is even though a driving
        // score of 90 is available.
        assertEquals(64, ecoScoreOf(EcoScores(ranked, drivingScore = 90))?.carbonEfficiency)
        val unranked = VehicleEcoScore(carbonEmission = 120.5, carbonEfficiency = 0)
        // A carbon efficiency of 0 is expected to be replaced by the driving score, 90.
        assertEquals(90, ecoScoreOf(EcoScores(unranked, drivingScore = 90))?.carbonEfficiency)
        // Without a vehicle score, the result is expected to stay null whatever the driving score.
        assertNull(ecoScoreOf(EcoScores(null, drivingScore = 90)))
    }
}
