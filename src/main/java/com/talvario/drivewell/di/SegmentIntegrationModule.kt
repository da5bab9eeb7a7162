/*
 * Exposes ApptimizeSegmentIntegrationManagerImpl as SegmentIntegrationManager under the
 * ApptimizeSegmentIntegration qualifier. It is scoped to SingletonComponent, so one instance
 * serves that component, and unqualified requests do not see this binding.
 */
package com.talvario.drivewell.di

import com.talvario.drivewell.SegmentIntegrationManager
import com.talvario.drivewell.apptimize.ApptimizeSegmentIntegrationManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SegmentIntegrationModule {
    @ApptimizeSegmentIntegration
    @Singleton
    @Provides
    fun provideApptimizeSegmentIntegrationManager(
        impl: ApptimizeSegmentIntegrationManagerImpl
    ): SegmentIntegrationManager = impl
}
