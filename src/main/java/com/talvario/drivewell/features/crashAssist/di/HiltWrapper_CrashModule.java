package com.talvario.drivewell.features.crashAssist.di;

/**
 * Hilt's wrapper of CrashModule; the component's builder only checks it for null.
 */
public final class HiltWrapper_CrashModule {
}
