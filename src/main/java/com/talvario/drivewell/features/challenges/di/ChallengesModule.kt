/*
 * Registers a Hilt module that gives the whole app one ChallengesService, built as a
 * ChallengesServiceHandler when it is first injected.
 */
package com.talvario.drivewell.features.challenges.di

import com.talvario.drivewell.features.challenges.data.service.ChallengesService
import com.talvario.drivewell.features.challenges.data.service.ChallengesServiceHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChallengesModule {
    @Provides
    @Singleton
    fun provideChallengeService(): ChallengesService = ChallengesServiceHandler()
}
