package com.talvario.sdk.internal.fgs.util;

import kotlinx.coroutines.flow.f0_2;

/**
 * DynamicNotification_Factory reads an implementation of this from its repository provider.
 */
public interface FgsStateRepository {
    f0_2 isRunning();
}
