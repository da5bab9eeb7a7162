package com.dratetec.mobilesdk.sensorengine.internal.collectors.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The type of the heartbeat's versions column: a map from SDK module to version.
 */
public final class JsonObjectConverter$versionsFromString$1 extends TypeToken<Map<String, String>> {
}
