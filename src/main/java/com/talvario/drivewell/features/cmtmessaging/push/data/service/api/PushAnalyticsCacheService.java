/*
 * Defines suspend operations to save, read, pop and delete a cached PushMessageAnalyticsRequest.
 * In Java form each takes the caller's Continuation and returns Object, which is either the result
 * or the coroutine suspension marker.
 */
package com.talvario.drivewell.features.cmtmessaging.push.data.service.api;

import kotlin.Unit;

import com.talvario.drivewell.features.cmtmessaging.push.data.model.PushMessageAnalyticsRequest;

import kotlin.coroutines.Continuation;

public interface PushAnalyticsCacheService {
    Object deleteCache(Continuation<? super Unit> continuation);

    Object getCache(Continuation<? super PushMessageAnalyticsRequest> continuation);

    Object popCache(Continuation<? super PushMessageAnalyticsRequest> continuation);

    Object saveCache(PushMessageAnalyticsRequest pushMessageAnalyticsRequest, Continuation<? super Unit> continuation);
}
