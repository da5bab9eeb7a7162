/*
 * Reports whether the SDK is up by calling SdkComponentImpl.getInstance, which throws
 * IllegalStateException until the SDK is initialized.
 */
package com.talvario.sdk;

/** Whether the app has started the SDK (SdkComponentImpl.initialize). */
public final class Sdk {
    private Sdk() {
    }

    public static boolean isInitialized() {
        try {
            SdkComponentImpl.getInstance();
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Throws the same exception type that getInstance throws, for callers that cannot go on
     * without the SDK.
     */
    public static void throwIfNotInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("The SDK is not initialized");
        }
    }
}
