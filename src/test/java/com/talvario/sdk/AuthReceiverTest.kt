/*
 * Feeds AuthReceiver two auth-change intents and one with another action, then checks that the
 * first two reach an EventBus subscriber as AUTHENTICATED then DEAUTHENTICATED, and reach a local
 * receiver with their user ids once the main looper runs.
 */
package com.talvario.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.talvario.sdk.types.AuthStateChange
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's auth-changed broadcast reaches the model's managers as an EventBus event; and
 * the SDK's local listeners (the background trip detector's filter) as a local broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class AuthReceiverTest {
    class Listener {
        val changes = mutableListOf<AuthStateChange>()

        @Subscribe
        fun on(change: AuthStateChange) {
            changes += change
        }
    }

    /**
     * Registered when each test instance is built; tearDown unregisters it so the default bus
     * keeps no listener from an earlier test.
     */
    private val listener = Listener().also { EventBus.getDefault().register(it) }

    @After
    fun tearDown() = EventBus.getDefault().unregister(listener)

    @Test
    fun signInAndSignOutArePosted() {
        val context = RuntimeEnvironment.getApplication()
        // A sign-in schedules the configuration fetch: WorkManager is ready, as after the app's start.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val local = mutableListOf<Long>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            // The -1 default would show up in the list if the extra were missing.
            override fun onReceive(c: Context, i: Intent) { local += i.getLongExtra(AuthReceiver.EXTRA_SHORT_USER_ID, -1) }
        }, IntentFilter(AuthReceiver.ACTION_USER_AUTH_CHANGE))
        val receiver = AuthReceiver()
        receiver.onReceive(context, Intent(AuthReceiver.ACTION_USER_AUTH_CHANGE).putExtra(AuthReceiver.EXTRA_SHORT_USER_ID, 42L))
        // A user id of 0 is read as a sign-out.
        receiver.onReceive(context, Intent(AuthReceiver.ACTION_USER_AUTH_CHANGE).putExtra(AuthReceiver.EXTRA_SHORT_USER_ID, 0L))
        // Another action gives nothing on either path.
        receiver.onReceive(context, Intent("other").putExtra(AuthReceiver.EXTRA_SHORT_USER_ID, 42L))
        // Checked before the looper runs, so the EventBus events are delivered within onReceive
        // itself.
        assertEquals(listOf(AuthStateChange.AUTHENTICATED, AuthStateChange.DEAUTHENTICATED), listener.changes)
        // LocalBroadcastManager delivers on the main looper; without this idle the local list
        // stays empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(42L, 0L), local)
    }
}
