/*
 * Contract for tracking BadNews reasons: getBadNews exposes sets of them as a Flow, addBadNews
 * suspends while adding one, and clearBadNews removes one without suspending.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BadNewsDelivery{
    Flow<java.util.Set<BadNews>> getBadNews();
    Object addBadNews(BadNews reason, Continuation<? super Unit> continuation);

    void clearBadNews(BadNews reason);
}
