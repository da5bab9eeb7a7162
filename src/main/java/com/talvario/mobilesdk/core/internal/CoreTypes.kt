package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.core.BuildConfig
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.internal.auth.service.model.UserProfile
import com.talvario.mobilesdk.internalcoreapi.internal.EventLogger
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.InternalApi
import com.talvario.mobilesdk.internalcoreapi.internal.RuntimeInfo
import com.talvario.mobilesdk.util.internal.Sha256Digester
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The session manager: the stored session, saved on sign-in and cleared on sign-out. */
interface CollectorParams {
    /** The stored session, null while signed out; emits again on every change. */
    val sessionFlow: Flow<SessionToken?>

    suspend fun save(sessionToken: SessionToken)

    /** Signs out at the back end (best effort) and clears the stored session. */
    suspend fun logout()
}

/** Makes a session that the app obtained on its own (a session id from another app) the core's session. */
interface SessionActivator {
    suspend fun activate(sessionId: String)
}

/** The back end's clock, as learnt from the Date of its answers. */
interface ServerSync {
    /** The server time of the latest answer in epoch milliseconds; null until one came. */
    fun serverTimeMillis(): Flow<Long?>

    fun onServerTime(millis: Long)
}

/** The versions of the SDKs in the app, reported to the back end with every call. */
interface SdkVersions {
    fun register(name: String, version: String)

    fun getVersions(): Map<String, String>
}

/** The registry that the core's HTTP headers read; it starts with the core's own version. */
class SdkVersionInfo : SdkVersions {
    private val versions = ConcurrentHashMap<String, String>().apply { put(CORE, BuildConfig.VERSION_NAME) }

    override fun register(name: String, version: String) {
        versions[name] = version
    }

    override fun getVersions(): Map<String, String> = versions.toSortedMap()

    private companion object {
        const val CORE = "cmt-core"
    }
}

/** The SDK-version registry as the component hands it to other SDKs. */
interface SessionStorage : SdkVersions

class SessionStorageImpl(private val registry: SdkVersions) : SessionStorage, SdkVersions by registry

/** The session id that the auth interceptor sends; null while signed out. */
interface TokenProvider {
    fun sessionId(): String?
}

interface IdGenerator {
    fun newId(): String
}

class DefaultIdGenerator : IdGenerator {
    override fun newId(): String = UUID.randomUUID().toString()
}

/** The redacter as the components hold it (see TimeSourceFactory). */
interface TimeSource

/** Shortens personal data for the logs. */
interface PiiRedacter : TimeSource {
    fun hashLastFour(input: String): String

    fun maskLastFour(input: String): String

    fun takeLastFour(input: String): String

    fun takeLastFourChars(input: String): String

    fun obfuscateLastFour(input: String): String

    fun digestLastFour(input: String): String

    fun encryptLastFour(input: String): String
}

interface Hasher {
    fun hash(input: String): String
}

/** SHA-256 of the text's UTF-8 bytes, as lower-case hex. */
class RecordingStore : Hasher {
    private val digester = Sha256Digester()

    override fun hash(input: String): String =
        digester.digest.digest(input.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** The app's version name. */
interface VersionInfo {
    fun getVersionName(): String
}

/** The user's locale, as the HTTP headers send it. */
interface LocalStorage {
    fun getLocaleString(): String
}

interface LocaleStringProvider : LocalStorage

interface SecureSettingsSource {
    fun getSecureSetting(settingName: String): String
}

/** The session component's IdProvider before InternalApiAdapter hands it out. */
interface InternalApiDelegate : IdProvider

interface AuthSession

/** The signed-in user's profile, as the last sign-in returned it. */
interface AuthUserProfileManager : AuthSession {
    val userProfile: Flow<KeyStoreHelper?>
}

/** Keeps the profile of the last sign-in, in memory. */
class ProfileManager : AuthUserProfileManager {
    private val profile = MutableStateFlow<KeyStoreHelper?>(null)

    override val userProfile: Flow<KeyStoreHelper?> = profile.asStateFlow()

    fun update(userProfile: UserProfile) {
        profile.value = UserProfileMappersKt.toUserModel(userProfile)
    }

    fun clear() {
        profile.value = null
    }
}

/** The signed-in user's profile. */
data class KeyStoreHelper(
    val shortUserId: Long,
    val mobile: String?,
    val email: String?,
    val accountId: String?,
    val registrationDatetime: String?,
    val registrationDate: String?,
    val firstName: String?,
    val lastName: String?,
    val tagUser: Boolean?,
    val handleSuffix: String?,
    val customerMode: String?,
    val ubiEligibility: Boolean?,
)

/** The device's settings and app info, as the graph hands them on. */
interface ProfileComponent

class ProfileComponentImpl(val settings: CoreSettings, val appInfoManager: AppInfoManager) : ProfileComponent

interface UtilityDependency

interface SessionSource

class AppInfoSession(val sessionSource: SessionSource, val appInfoManager: AppInfoManager)

/** The component's event sink: API events go to the API log. */
class ApiLogSink(val apiLog: ApiLog) : EventLogger

class RuntimeInfoImpl : RuntimeInfo

class InternalApiImpl : InternalApi
