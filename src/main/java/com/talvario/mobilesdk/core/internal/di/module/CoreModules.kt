package com.talvario.mobilesdk.core.internal.di.module

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.talvario.mobilesdk.core.api.CmtCoreConfiguration
import com.talvario.mobilesdk.core.internal.DataStoreFactory
import com.talvario.mobilesdk.core.internal.SessionPreferencesFactory
import dagger.internal.Factory
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The phone: its maker, model and Android version. */
class AndroidPhoneWrapper private constructor() {
    val manufacturer: String get() = Build.MANUFACTURER
    val model: String get() = Build.MODEL
    val osVersion: String get() = Build.VERSION.RELEASE
    val sdkInt: Int get() = Build.VERSION.SDK_INT

    companion object : Factory<AndroidPhoneWrapper> {
        private val phone = AndroidPhoneWrapper()

        @JvmStatic
        fun getInstance(): Factory<AndroidPhoneWrapper> = this

        @JvmStatic
        fun provide(): AndroidPhoneWrapper = phone

        override fun get(): AndroidPhoneWrapper = phone
    }
}

/** The older DriveWell preferences ("CMT_prefs"). */
object ApiLogger {
    @JvmStatic
    fun getSharedPreferences(context: Context): SharedPreferences = SessionPreferencesFactory.provideLegacyPreferences(context)
}

/** The preferences that the older SDK kept across sign-outs ("cmt_sdk_persisted"). */
object CorePreferencesModule {
    @JvmStatic
    fun getSharedPreferences(context: Context): SharedPreferences = SessionPreferencesFactory.providePersistedPreferences(context)
}

/**
 * One data store per file in the process, as DataStore requires: a component made by a later
 * CmtCore.initialize shares the earlier one's.
 */
private val dataStores = ConcurrentHashMap<String, DataStore<Preferences>>()

private fun dataStore(context: Context, name: String, create: (Context) -> DataStore<Preferences>): DataStore<Preferences> =
    dataStores.computeIfAbsent("${context.noBackupFilesDir}/$name") { create(context) }

/** Supplies the data store that remembers the session migration. */
class DataStoreModule(private val context: Provider<*>) : Factory<DataStore<Preferences>> {
    override fun get(): DataStore<Preferences> =
        dataStore(context.get() as Context, "session_migration", DataStoreFactory::createSessionMigrationDataStore)
}

/** Supplies the data store that keeps the device id. */
class PackageModule(private val context: Provider<*>) : Factory<DataStore<Preferences>> {
    override fun get(): DataStore<Preferences> = dataStore(context.get() as Context, "device_id", DataStoreFactory::createDataStore)
}

/** Supplies the JSON format of the back end: unknown keys ignored, absent values not sent. */
object SessionModule : Factory<Json> {
    @JvmStatic
    fun create(): SessionModule = this

    override fun get(): Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}

class RetrofitModule private constructor() {
    companion object {
        /** The back end at the configured server URL; Retrofit needs its base URL to end in a slash. */
        fun provideRetrofit(configuration: CmtCoreConfiguration, client: OkHttpClient, json: Json): Retrofit =
            Retrofit.Builder()
                .baseUrl(configuration.serverUrl.let { if (it.endsWith("/")) it else "$it/" })
                .client(client)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
    }
}
