package com.dratetec.mobilesdk.sensorengine.internal.crash;

import com.google.gson.reflect.TypeToken;

/**
 * The Float type, which crash events write through their finite-number serializer.
 */
public final class CrashEventSerializerImpl$gson$2 extends TypeToken<Float> {
}
