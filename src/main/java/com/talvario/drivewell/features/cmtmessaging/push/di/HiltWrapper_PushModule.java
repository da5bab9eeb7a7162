package com.talvario.drivewell.features.cmtmessaging.push.di;

/**
 * Hilt's wrapper of the module that binds the push services; the component's builder only checks
 * it for null.
 */
public final class HiltWrapper_PushModule {
}
