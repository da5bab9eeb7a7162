/*
 * Exposes ApptimizeManagerImpl as ExperimentManager in the singleton component. It is reachable
 * only through the ApptimizeManager qualifier and is created once per component.
 */
package com.talvario.drivewell.di

import com.talvario.drivewell.ExperimentManager
import com.talvario.drivewell.apptimize.ApptimizeManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ExperimentModule {
    @ApptimizeManager
    @Singleton
    @Provides
    fun provideExperimentManager(impl: ApptimizeManagerImpl): ExperimentManager = impl
}
