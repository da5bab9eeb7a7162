/*
 * Keeps the current set of bad news as a state flow that observers read through getBadNews. Adding
 * an item puts it into the set and then suspends the caller for five seconds; clearing an item
 * removes it.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BadNewsDeliveryImpl : BadNewsDelivery {

    private val _badNews = MutableStateFlow<Set<BadNews>>(emptySet())

    override suspend fun addBadNews(news: BadNews) {
        // Because it is a set, adding an item that is already present changes nothing, and update
        // applies the change atomically against concurrent writers.
        _badNews.update {
            it + news
        }
        // wait a grace period after reporting the bad news
        delay(GRACE_PERIOD)
    }

    override fun clearBadNews(badNews: BadNews) {
        _badNews.update {
            it - badNews
        }
    }

    override fun getBadNews(): Flow<Set<BadNews>> = _badNews.asStateFlow()

    companion object {
        private val GRACE_PERIOD = 5.toDuration(DurationUnit.SECONDS)
    }
}
