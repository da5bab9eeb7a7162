/*
 * Implements SegmentAnalyticsProvider. Integration factories collect in a list until track first
 * reads the lazy Segment client, which is built with all of them; factories added after that are
 * not applied. A blank write key leaves the client null for good, and each event is then only
 * logged.
 */
package com.talvario.drivewell.features.segment.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.talvario.drivewell.R
import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider
import com.talvario.drivewell.features.segment.model.AnalyticsEvent
import com.talvario.sdk.CLog
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.integrations.Integration

/**
 * The Segment client is built on the first event, with the write key of the app's resources; with
 * no key, events are only logged.
 */
class SegmentAnalyticsProviderImpl(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") dataStore: DataStore<Preferences>,
) : SegmentAnalyticsProvider {

    companion object {
        private const val TAG = "SegmentAnalyticsProvider"
    }

    private val factories = mutableListOf<Integration.Factory>()

    /**
     * by lazy is synchronized by default, so concurrent first events build a single client, and a
     * null result is kept just like a built client.
     */
    private val analytics: Analytics? by lazy {
        val writeKey = context.getString(R.string.segment_write_key)
        if (writeKey.isBlank()) {
            null
        } else {
            Analytics.Builder(context, writeKey)
                .apply { factories.forEach { use(it) } }
                .build()
        }
    }

    override fun addIntegrationFactory(factory: Integration.Factory) {
        factories.add(factory)
    }

    override fun track(event: AnalyticsEvent) {
        val client = analytics
        if (client == null) {
            CLog.d(TAG, "Analytics event: $event")
            return
        }
        // Each event field goes under its own key; value and user_session_id may be null.
        val properties = Properties()
            .putValue("screen", event.properties.screen)
            .putValue("action", event.properties.action)
            .putValue("label", event.properties.label)
            .putValue("value", event.properties.value)
            .putValue("user_session_id", event.properties.userSessionId)
        client.track(event.name, properties)
    }
}
