/*
 * Builds CoreSettings from the phone wrapper, a secure-settings source and a package name, then
 * checks newDeviceId with and without an ANDROID_ID and on both sides of Android 8.
 */
package com.talvario.mobilesdk.core.internal

import android.os.Build
import com.talvario.mobilesdk.core.internal.di.module.AndroidPhoneWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import java.util.UUID

/** Where a new device id comes from. */
@RunWith(RobolectricTestRunner::class)
class CoreSettingsTest {
    /** Without an ANDROID_ID the platform's reader (which has none here) is asked. */
    private fun settings(androidId: String?, packageName: String = "a.b") = CoreSettings(
        AndroidPhoneWrapper.provide(),
        if (androidId == null) {
            SecureSettingsReader(RuntimeEnvironment.getApplication().contentResolver)
        } else {
            object : SecureSettingsSource {
                /**
                 * Returns the same ANDROID_ID whatever setting name is asked for.
                 */
                override fun getSecureSetting(settingName: String): String = androidId
            }
        },
        packageName,
    )

    @Test
    fun theAndroidIdIsTheAppsOwnFromAndroid8AndIsMixedWithThePackageBefore() {
        // On the current SDK level the id is the name-based UUID of the ANDROID_ID bytes alone, so
        // the package has no effect.
        assertEquals(UUID.nameUUIDFromBytes("abc".toByteArray()).toString(), settings("abc").newDeviceId())
        // With no ANDROID_ID, two calls give different ids, so the id is not derived from any
        // fixed input.
        assertNotEquals(settings(null).newDeviceId(), settings(null).newDeviceId())
        val sdk = Build.VERSION.SDK_INT
        // Lowers SDK_INT to API 25 (before Android 8), where the same ANDROID_ID under packages
        // "a.b" and "c.d" must give different ids. The finally block restores SDK_INT because it
        // is a static field that other tests also read.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        try {
            assertNotEquals(settings("abc").newDeviceId(), settings("abc", "c.d").newDeviceId())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
