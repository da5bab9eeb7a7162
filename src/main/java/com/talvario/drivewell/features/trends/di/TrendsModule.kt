/*
 * Lets Hilt supply a TrendsService in the view-model component; with no scope given, each
 * injection builds a new one.
 */
package com.talvario.drivewell.features.trends.di

import com.talvario.drivewell.features.trends.data.service.TrendsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class TrendsModule {
    @Provides
    fun providesTrendsService(): TrendsService = TrendsService()
}
