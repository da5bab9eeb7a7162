/*
 * Pinning settings; by default pinning is enabled with no public-key hashes.
 */
package com.talvario.mobilesdk.core.api

data class CmtCertificatePinningConfig @JvmOverloads constructor(
    val enabled: Boolean = true,
    val publicKeyHashes: List<String> = emptyList(),
)
