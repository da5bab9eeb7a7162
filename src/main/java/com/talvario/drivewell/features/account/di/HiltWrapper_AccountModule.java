package com.talvario.drivewell.features.account.di;

/**
 * Hilt's wrapper of AccountModule; the component's builder only checks it for null.
 */
public final class HiltWrapper_AccountModule {
}
