package com.dratetec.mobilesdk.sensorengine.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The retry policy an activity flow retries with: given the collector, the failure and the attempt
 * (0 for the first retry), it waits as long as the policy says and tells whether to retry.
 */
public interface ActivityTransformer extends Function4<FlowCollector<?>, Throwable, Long, Continuation<? super Boolean>, Object> {
}
