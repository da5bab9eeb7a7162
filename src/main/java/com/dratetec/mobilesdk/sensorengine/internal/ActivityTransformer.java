package com.dratetec.mobilesdk.sensorengine.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Turns each activity update of a source into what the engine records.
 */
public interface ActivityTransformer extends Function2<Object, Continuation<Object>, Object> {
}
