/*
 * Binds DeviceContactsRetrieverImpl as the DeviceContactsRetriever of the application-wide
 * singleton component.
 */
package com.talvario.drivewell.common.devicecontacts.di

import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetrieverImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DeviceContactsModule {
    @Binds
    @Singleton
    abstract fun bindDeviceContactsRetriever(impl: DeviceContactsRetrieverImpl): DeviceContactsRetriever
}
