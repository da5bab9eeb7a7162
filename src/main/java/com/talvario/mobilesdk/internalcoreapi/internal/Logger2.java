/*
 * Logging contract with five severity levels, each taking a tag, a message, a map of string fields
 * and an optional throwable. The nested DefaultImpls helpers let callers omit the last two
 * arguments by setting mask bits, then forward to the matching interface method.
 */
package com.talvario.mobilesdk.internalcoreapi.internal;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface Logger2 {
    /**
     * When a call goes through a helper and omits the field map, the implementation receives an
     * empty map in its place.
     */
    void logDebug(String tag, String message, Map<String, String> fields, Throwable throwable);

    void logError(String tag, String message, Map<String, String> fields, Throwable throwable);

    void logInfo(String tag, String message, Map<String, String> fields, Throwable throwable);

    void logWarn(String tag, String message, Map<String, String> fields, Throwable throwable);

    void logWtf(String tag, String message, Map<String, String> fields, Throwable throwable);

    final class DefaultImpls {
        /**
         * Mask bit 4 puts an empty map in place of fields and bit 8 puts null in place of
         * throwable; mask 12 replaces both, and mask 0 passes the given values through. A non-null
         * handler is rejected with UnsupportedOperationException before anything is logged.
         */
        public static void logDebugDefaults(Logger2 logger, String tag, String message, Map fields, Throwable throwable, int mask, Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: d");
            }

            logger.logDebug(tag, message, (((mask & 4)) == 0 ? fields : MapsKt.emptyMap()), (((mask & 8)) == 0 ? throwable : null));
        }

        /**
         * Same mask handling as logDebugDefaults, forwarding to logError.
         */
        public static void logErrorDefaults(Logger2 logger, String tag, String message, Map fields, Throwable throwable, int mask, Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: e");
            }

            logger.logError(tag, message, (((mask & 4)) == 0 ? fields : MapsKt.emptyMap()), (((mask & 8)) == 0 ? throwable : null));
        }

        /**
         * Same mask handling as logDebugDefaults, forwarding to logInfo.
         */
        public static void logInfoDefaults(Logger2 logger, String tag, String message, Map fields, Throwable throwable, int mask, Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: i");
            }

            logger.logInfo(tag, message, (((mask & 4)) == 0 ? fields : MapsKt.emptyMap()), (((mask & 8)) == 0 ? throwable : null));
        }

        /**
         * Same mask handling as logDebugDefaults, forwarding to logWarn.
         */
        public static void logWarnDefaults(Logger2 logger, String tag, String message, Map fields, Throwable throwable, int mask, Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: w");
            }

            logger.logWarn(tag, message, (((mask & 4)) == 0 ? fields : MapsKt.emptyMap()), (((mask & 8)) == 0 ? throwable : null));
        }

        /**
         * Same mask handling as logDebugDefaults, forwarding to logWtf.
         */
        public static void logWtfDefaults(Logger2 logger, String tag, String message, Map fields, Throwable throwable, int mask, Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: wtf");
            }

            logger.logWtf(tag, message, (((mask & 4)) == 0 ? fields : MapsKt.emptyMap()), (((mask & 8)) == 0 ? throwable : null));
        }
    }
}
