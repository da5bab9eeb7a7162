/*
 * Runs the SDK's and the app's back-end clients against a local BackendServer that is started once
 * for the whole class. The first @Before starts the server, starts the SDK at its URL and signs a
 * user in by PIN; later tests reuse that shared SDK and server state. Each test calls a client the
 * way the app does, then checks both the answer and the server's state.json, which state() and
 * user() read fresh. Callback clients are bridged by answer(), and asynchronous writes are waited
 * for with bounded polls of 50 ms.
 */
package com.talvario.sdk

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.sensor.DefaultEnvironment
import app.sensor.FilterEngineBridge
import app.sensor.FilterEngineWrapper
import app.sensor.SdkComponent2
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talvario.drivewell.app.AppPrefs
import com.talvario.drivewell.common.data.service.V1ApiServiceImpl
import com.talvario.drivewell.common.data.service.V3ApiServiceImpl
import com.talvario.drivewell.features.challenges.data.model.ChallengeStatus
import com.talvario.drivewell.features.challenges.data.service.ChallengesServiceHandler
import com.talvario.drivewell.features.challenges.domain.ChallengeUseCase
import com.talvario.drivewell.features.common.passThruRequester
import com.talvario.drivewell.features.cmtmessaging.push.data.model.PushMessageAnalyticsData
import com.talvario.drivewell.features.cmtmessaging.push.data.service.internal.PushAnalyticsApiServiceImpl
import com.talvario.drivewell.features.cmtmessaging.push.data.service.internal.PushAnalyticsCacheServiceImpl
import com.talvario.drivewell.features.crashAssist.data.model.ECFRemoveContactBody
import com.talvario.drivewell.features.crashAssist.data.model.ECFSaveContactBody
import com.talvario.drivewell.features.crashAssist.data.model.PNCVerificationBody
import com.talvario.drivewell.features.crashAssist.data.model.RequestPNCVerificationBody
import com.talvario.drivewell.features.crashAssist.data.service.EmergencyContactsServiceImpl
import com.talvario.drivewell.features.crashAssist.data.service.PhoneNumberCollectionServiceImpl
import com.talvario.drivewell.features.crashAssist.domain.PNCVerificationUseCase
import com.talvario.drivewell.features.crashAssist.domain.RequestPNCVerificationUseCase
import com.talvario.drivewell.features.ecoscore.data.model.remote.Vehicle
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepositoryImpl
import com.talvario.drivewell.features.familysharing.data.service.FamliySharingSDKService
import com.talvario.drivewell.features.userConsent.data.model.ConsentUserState
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl
import com.talvario.drivewell.common.result.CommonResult
import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl
import com.talvario.FilterEngine.EngineEventListener
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.crash.api.CmtCrash
import com.talvario.mobilesdk.crash.internal.CrashDetectionStatus2
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.sdk.internal.types.NetworkResultStatus
import com.talvario.sdk.types.AwsTokens
import com.talvario.sdk.types.CoreProfile
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The SDK's and the app's clients of the back end, through their own code, with the SDK started as
 * the app starts it (its endpoint the back-end replacement's address) and a user signed in by PIN.
 */
@RunWith(RobolectricTestRunner::class)
class AppServerClientsTest {
    /**
     * A getter, so each use reads the current test's application rather than one captured when the
     * instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the file on every call, so each check sees what the server has written by then.
     */
    private fun state(): JsonObject = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject

    /**
     * The signed-in user is the entry under key "1", the same id used in the request URLs below.
     */
    private fun user(): JsonObject = state()["users"].asJsonObject["1"].asJsonObject

    /**
     * Completes the future on the first onNext and fails it on onError. get() then blocks for up
     * to 20 s, so a call that never answers, or that completes without a value, fails with a
     * timeout instead of hanging.
     */
    private fun <T : Any> answer(call: (Observer<T>) -> Unit): T = CompletableFuture<T>().also { done ->
        call(object : Observer<T> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: T) { done.complete(t) }
            override fun onError(e: Throwable) { done.completeExceptionally(e) }
            override fun onComplete() {}
        })
    }.get(20, TimeUnit.SECONDS)

    /**
     * Runs before every test. The network state is set each time, while the server start, SDK
     * start and sign-in happen only once, guarded by server.
     */
    @Before
    fun signIn() = runBlocking {
        // The device is online (Robolectric resets this for each test).
        val network = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so the clients see the device as
        // online.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Later tests stop here; server and dir live in the companion and outlive each test
        // instance.
        if (server != null) return@runBlocking
        // The server keeps its state in dir and starts from the seed file.
        server = BackendServer(0, dir, File("stubs/backend/seed.json"))
        startSdk(server!!.url()) { AppPrefs.init(it) } // as DwApplication.onCreate does before it starts the SDK
        val driver = UserIdentifier.Email("driver@example.com")
        CmtCore.authenticationManager.requestPin(driver)
        // The PIN is read back from the server's state, where requestPin left it under the user's
        // email key.
        CmtCore.authenticationManager.login(driver, state()["pins"].asJsonObject["email:driver@example.com"].asString)
        // Polls every 50 ms, without a limit, until the user manager reports the sign-in.
        while (!UserManager.get(app).isAuthenticated) Thread.sleep(50)
    }

    /** The sensor engine that the SDK starts takes the app's endpoint for its server. */
    @Test
    fun theEngineTakesTheAppsEndpoint() {
        // Casts down to the concrete engine component to reach its environment.
        val engine = (SdkComponentImpl.getInstance().sensorEngine as SensorEngineImpl).apiComponent as SdkComponent2
        val environment = engine.environment as DefaultEnvironment
        // Waits at most 200 × 50 ms = 10 s for initData; the assertion runs either way.
        for (i in 0 until 200) if (environment.initData == null) Thread.sleep(50)
        assertEquals(server!!.url(), environment.configuration().baseUrl)
    }

    /** The SDK's profile goes up and comes back as the back end keeps it. */
    @Test
    fun profileGoesUpAndComesBack() {
        val profiles = SdkComponentImpl.getInstance().profileManager
        // Each call waits for its own answer, so getProfile sees the write. The last check reads
        // the flag from the server's stored profile under its wire name.
        answer<CoreProfile> { profiles.setProfile(CoreProfile().apply { ubiEligibility = true }, it) }
        assertEquals(true, answer<CoreProfile> { profiles.getProfile(it) }.ubiEligibility)
        assertEquals(true, user()["profile"].asJsonObject["ubi_eligibility"].asBoolean)
    }

    /** The SDK's settings, the drive list and the cloud tokens come from the back end. */
    @Test
    fun settingsDrivesAndTokensComeFromTheBackEnd() {
        assertTrue(ConfigFetcher.get(app).fetch().success)
        assertEquals(NetworkResultStatus.SUCCESS, FetchNewResultsWorker.GetDriveListTask(app).makeRequest())
        // After the tokens task, the key id the SDK holds must equal the one in the user's server
        // record.
        assertEquals(NetworkResultStatus.SUCCESS, AppServerAwsTokensTask(DefaultCoreEnv(app)).makeRequest())
        assertEquals(user()["aws_tokens"].asJsonObject["access_key_id"].asString, AwsTokens.get().accessKeyId)
    }

    /** The crash SDK that the SDK starts takes the device's crash settings from the crash server. */
    @Test
    fun crashSettingsComeFromTheCrashServer() {
        val settings = SdkComponentImpl.getInstance().crashSettings
        // Polls for at most 10 s until isEnabled is no longer null.
        for (i in 0 until 200) if (settings.crashDetectionStatus.isEnabled == null) Thread.sleep(50)
        assertEquals(CrashDetectionStatus2(true, true, true), settings.crashDetectionStatus)
        // Exactly one crash device is on the server at this point.
        assertEquals(1, state()["crash_devices"].asJsonObject.size())
    }

    /**
     * With crash assist on, a phone impact that the filter engine reports during a trip
     * reaches the crash server, which files a crash; the triage answers, the EMS and tow requests
     * for it go there too.
     */
    @Test
    fun anImpactDuringATripReachesTheCrashServerAndTheCrashsRequestsFollow() = runBlocking {
        val sdk = SdkComponentImpl.getInstance()
        // Starts a trip so that the impact detection sets its listener on the filter engine.
        sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-1", null))
        // The native filter engine calls the listener that the trip's impact detection set.
        val engine = ((((sdk.sensorEngine as SensorEngineImpl).apiComponent as SdkComponent2).filterEngine as FilterEngineWrapper).currentEngine as FilterEngineBridge).filterEngine
        // The listener field is private, so it is read by reflection; it stays null until the trip
        // sets it.
        val listener = engine.javaClass.getDeclaredField("eventListener").apply { isAccessible = true }
        waitFor { listener.get(engine) != null }
        (listener.get(engine) as EngineEventListener).onPhoneImpactEvent("""{"guid":7,"version":"1","durationMs":120,"planarMagnitude":3.5}""")
        // Looks the device up fresh on each call; single() fails if the server holds more or fewer
        // than one.
        fun device() = state()["crash_devices"].asJsonObject.entrySet().single().value.asJsonObject
        waitFor { device().has("impacts") }
        // The 3.5 planarMagnitude sent in the impact JSON must come back as the impact's severity.
        assertEquals(3.5, device()["impacts"].asJsonArray.single().asJsonObject["severity"].asDouble, 0.0)

        // Waits for the first non-empty crash list, which must hold exactly the crash filed for
        // this impact.
        val crash = CmtCrash.crashManager.crashes.first { it.isNotEmpty() }.single()
        CmtCrash.crashTriageManager.userVerification(crash.id, true)
        CmtCrash.crashTriageManager.requestEms(crash.id, true)
        CmtCrash.roadsideServiceManager.services.towService.requestTow(crash.id, mapOf("note" to "tow"))
        CmtCrash.roadsideServiceManager.services.emsService.requestEms(crash.id, mapOf("note" to "ems"))
        // After the triage calls, the crash's confirmation on the server is "ems_pending". The
        // roadside requests are kept in call order, tow then ems.
        assertEquals("ems_pending", device()["crashes"].asJsonArray.single().asJsonObject["confirmation"].asString)
        assertEquals(listOf("tow", "ems"), device()["roadside_requests"].asJsonArray.map { it.asJsonObject["type"].asString })
        // Stops the trip, since later tests share this SDK instance.
        sdk.telematicsController.stop(TelematicsCommand.Stop.ExternalStop)
    }

    /** The device settings reach the back end under the device's id. */
    @Test
    fun deviceSettingsGoUp() {
        val failed = CompletableFuture<Boolean>()
        // Completes with the needsReschedule flag, which must be false.
        Syncher.get(app).sendDeviceSettings(object : SyncCallback() {
            override fun finished(needsReschedule: Boolean) { failed.complete(needsReschedule) }
        })
        assertEquals(false, failed.get(20, TimeUnit.SECONDS))
        // The settings are stored on the user under the device id from the app's configuration.
        assertTrue(user()["device_settings"].asJsonObject.has(AppConfiguration.getConfiguration(app).deviceID))
    }

    /** The app's emergency contacts and challenges, through the SDK's requester. */
    @Test
    fun emergencyContactsAndChallengesKeepWhatTheUserDid() = runBlocking {
        val contacts = EmergencyContactsServiceImpl(V1ApiServiceImpl(passThruRequester(app)) { Model.get(app) })
        val url = "/mobile/v1/users/1/emergency_contacts"
        // Two contacts are saved and the first is removed by its number, so only the second is
        // listed afterwards.
        contacts.saveEmergencyContact(url, ECFSaveContactBody("Ann", "Lee", "+15550001", 0)).single()
        contacts.saveEmergencyContact(url, ECFSaveContactBody("Bob", null, "+15550002", 0)).single()
        contacts.removeContactByNumber(url, ECFRemoveContactBody("+15550001", 0)).single()
        // The cast fails the test if the result is not a success.
        val left = contacts.getAllContacts(url, emptyMap(), false).single() as CommonResult.Success
        assertEquals(listOf("+15550002"), left.data!!.contacts!!.map { it.phoneNumber })

        val challenges = ChallengeUseCase(app, ChallengesServiceHandler(), UserManager.get(app))
        // Joining challenge 1 gives ACTIVE_JOINED. A first leave returns true, and a second leave
        // of the same challenge returns false.
        assertEquals(ChallengeStatus.ACTIVE_JOINED, challenges.joinChallenge(1)!!.status)
        assertTrue(challenges.leaveChallenge(1))
        assertTrue(challenges.leaveChallenge(1).not())
    }

    /** A phone number is verified only with the code the back end sent; consents are kept as profile fields. */
    @Test
    fun phoneCodesAreCheckedAndConsentsKept() = runBlocking {
        val phones = PhoneNumberCollectionServiceImpl(V3ApiServiceImpl(passThruRequester(app)) { Model.get(app) })
        // The server records the code it sent under the number in the user's phone_codes, where
        // the next line reads it.
        phones.requestPhoneNumberVerification(RequestPNCVerificationUseCase.REQUEST_VERIFICATION_URL, RequestPNCVerificationBody("+15550003")).single()
        val code = user()["phone_codes"].asJsonObject["+15550003"].asString
        // Prefixing "x" makes a wrong code, which must give an error. The real code must then
        // succeed and become the profile's verified number.
        assertTrue(phones.verifyPhoneNumber(PNCVerificationUseCase.VERIFY_URL, PNCVerificationBody("+15550003", "x$code")).single() is CommonResult.Error)
        assertTrue(phones.verifyPhoneNumber(PNCVerificationUseCase.VERIFY_URL, PNCVerificationBody("+15550003", code)).single() is CommonResult.Success)
        assertEquals("+15550003", user()["profile"].asJsonObject["verified_phone_number"].asString)

        // A one-entry local list, "TERMS", also marked mandatory. Every local consent is accepted,
        // and reading them back must give ACCEPTED for the one non-header row.
        val consents = ConsentRepositoryImpl(app).apply {
            localConsentList = listOf("TERMS")
            localConsentMandatoryList = listOf("TERMS")
            passThruRequester = passThruRequester(app)
        }
        assertTrue(consents.createUserConsents(1, consents.getLocalConsents().map { it.copy(userChoice = ConsentUserState.ACCEPTED) }))
        assertEquals(ConsentUserState.ACCEPTED, consents.getUserConsents(1, true)!!.single { !it.isHeader }.userChoice)
    }

    /** The user's vehicles and family groups are kept by the back end. */
    @Test
    fun vehiclesAndFamiliesAreKept() = runBlocking {
        val eco = EcoScoreRepositoryImpl().apply { passThruRequester = passThruRequester(app) }
        // createVehicle returns the stored vehicle. Its copy with a nickname is sent back and must
        // then be the only vehicle listed.
        val car = eco.createVehicle(Vehicle(vehicleClass = "small"))!!
        eco.updateVehicle(car.copy(nickname = "Mini"))
        assertEquals(listOf(car.copy(nickname = "Mini")), eco.getVehicles())

        val families = FamliySharingSDKService()
        val family = families.createFamily(app)!!.results!!.single().groupId
        // Joining the id one above the created group's gives null; joining the created id returns
        // that group.
        assertEquals(null, families.joinFamily(app, "${family + 1}"))
        assertEquals(listOf(family), families.joinFamily(app, "$family")!!.results!!.map { it.groupId })
    }

    /** The push messages' analytics events reach the back end. */
    @Test
    fun pushAnalyticsGoUp() {
        // The analytics cache writes to its own file under dir.
        val cache = PushAnalyticsCacheServiceImpl(PreferenceDataStoreFactory.create { File(dir, "push.preferences_pb") })
        PushAnalyticsApiServiceImpl(V3ApiServiceImpl(passThruRequester(app)) { Model.get(app) }, cache)
            .trackPushAnalytics(listOf(PushMessageAnalyticsData("opened", mapOf("id" to "m1"))))
        // Polls for at most 10 s until the server has recorded the analytics events.
        for (i in 0 until 200) if (!user().has("track_messaging_analytics_events")) Thread.sleep(50)
        assertEquals("opened", user()["track_messaging_analytics_events"].asJsonArray.single().asJsonObject["events"].asJsonArray.single().asJsonObject["event_type"].asString)
    }

    /**
     * Companion fields live for the whole class, so every test shares one server and one temp dir.
     */
    private companion object {
        val dir: File = Files.createTempDirectory("backend").toFile()
        var server: BackendServer? = null
    }
}
