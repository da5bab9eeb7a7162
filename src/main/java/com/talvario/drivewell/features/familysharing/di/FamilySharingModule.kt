/*
 * Hilt module for the singleton component; its provider has no scope, so each injection of the
 * family sharing service builds a new instance.
 */
package com.talvario.drivewell.features.familysharing.di

import com.talvario.drivewell.features.familysharing.data.service.FamliySharingSDKService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
open class FamilySharingModule {
    @Provides
    open fun provideFamilySharingService(): FamliySharingSDKService = FamliySharingSDKService()
}
