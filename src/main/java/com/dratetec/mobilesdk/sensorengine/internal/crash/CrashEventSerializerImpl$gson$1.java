package com.dratetec.mobilesdk.sensorengine.internal.crash;

import com.google.gson.reflect.TypeToken;

/**
 * The Double type, which crash events write through their finite-number serializer.
 */
public final class CrashEventSerializerImpl$gson$1 extends TypeToken<Double> {
}
