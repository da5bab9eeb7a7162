/*
 * Binds SegmentAnalyticsProvider to SegmentAnalyticsProviderImpl as a singleton, so every
 * injection of the provider shares one instance and its list of integration factories.
 */
package com.talvario.drivewell.features.segment.di

import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider
import com.talvario.drivewell.features.segment.internal.SegmentAnalyticsProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SegmentModule {
    @Provides
    @Singleton
    fun provideSegmentManager(impl: SegmentAnalyticsProviderImpl): SegmentAnalyticsProvider = impl
}
