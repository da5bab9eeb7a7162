package com.talvario.mobilesdk.drivedetector.internal.util

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

@Module
internal abstract class DdUtilModule {
    companion object {
        /**
         * The drive detector's process-wide scope: a failing child does not cancel the others.
         */
        @Provides
        @Singleton
        fun provideGlobalScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
