/*
 * Builds the JSON codec and the Retrofit instance for the crash backend. The Json from createJson
 * is passed into createRetrofit as the converter for application/json bodies.
 */
package com.talvario.mobilesdk.crash.internal

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal object RetrofitProvider {
    /**
     * encodeDefaults writes default-valued properties into requests; ignoreUnknownKeys lets
     * responses carry extra fields without failing decoding.
     */
    fun createJson(): Json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    fun createRetrofit(
        configuration: CrashConfiguration ,
        okHttpClient: OkHttpClient,
        json: Json
    ): Retrofit {
        // Retrofit requires the base URL to end with '/'
        val baseUrl = configuration.baseUrl.ensureEndsWith('/')
        val contentType = "application/json".toMediaType()
        return Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
            .addConverterFactory(json.asConverterFactory(contentType)).build()
    }
}
