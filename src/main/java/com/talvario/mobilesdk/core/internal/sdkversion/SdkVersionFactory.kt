/*
 * Supplies a new SdkVersionInfo on each get; create returns this same singleton factory object.
 */
package com.talvario.mobilesdk.core.internal.sdkversion

import com.talvario.mobilesdk.core.internal.SdkVersionInfo
import dagger.internal.Factory

object SdkVersionFactory : Factory<SdkVersionInfo> {
    @JvmStatic
    fun create(): SdkVersionFactory = this

    override fun get(): SdkVersionInfo = SdkVersionInfo()
}
