/*
 * Settings passed to CmtCore.initialize; apiKey and serverUrl are required, while the IDs, base
 * HTTP client and pinning options are optional.
 */
package com.talvario.mobilesdk.core.api

import okhttp3.OkHttpClient

data class CmtCoreConfiguration @JvmOverloads constructor(
    val applicationId: String? = null,
    val applicationVersion: String? = null,
    val apiKey: String,
    val serverUrl: String,
    val baseHttpClient: OkHttpClient? = null,
    val certificatePinningConfig: CmtCertificatePinningConfig = CmtCertificatePinningConfig(),
)
