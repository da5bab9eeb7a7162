package com.talvario.drivewell.features.crashAssist.di;

/**
 * Hilt's wrapper of the module that binds the Crash Assist services; the component's builder only
 * checks it for null.
 */
public final class HiltWrapper_CrashServiceModule {
}
