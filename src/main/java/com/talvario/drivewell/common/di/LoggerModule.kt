/*
 * Binds AnalyticsLoggerComposeHelperImpl as the AnalyticsLoggerComposeHelper of the
 * application-wide component.
 */
package com.talvario.drivewell.common.di

import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LoggerModule {
    @Binds
    @Singleton
    abstract fun bindLogger(impl: AnalyticsLoggerComposeHelperImpl): AnalyticsLoggerComposeHelper
}
