package com.dratetec.mobilesdk.sensorengine.internal.crash;

import com.google.gson.reflect.TypeToken;

/**
 * The type of the Float values in a crash event, for the serializer that drops NaN.
 */
public final class CrashEventSerializerImpl$gson$2 extends TypeToken<Float> {
}
