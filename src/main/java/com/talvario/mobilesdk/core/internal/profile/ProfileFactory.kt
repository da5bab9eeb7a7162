/*
 * Supplies a new ProfileManager on each get; create returns this same singleton factory object.
 */
package com.talvario.mobilesdk.core.internal.profile

import com.talvario.mobilesdk.core.internal.ProfileManager
import dagger.internal.Factory

object ProfileFactory : Factory<ProfileManager> {
    @JvmStatic
    fun create(): ProfileFactory = this

    override fun get(): ProfileManager = ProfileManager()
}
