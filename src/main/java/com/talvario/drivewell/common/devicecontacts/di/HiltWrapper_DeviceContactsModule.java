/*
 * Hilt wrapper that brings DeviceContactsModule into the singleton component by including it.
 */
package com.talvario.drivewell.common.devicecontacts.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(includes = DeviceContactsModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_DeviceContactsModule {
}
