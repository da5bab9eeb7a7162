/*
 * Exposes the application context's ContentResolver as a singleton, so classes can query content
 * providers without taking a Context themselves.
 */
package com.talvario.drivewell.common.di

import android.content.ContentResolver
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
abstract class ContextModule {

    companion object {

        /**
         * The resolver comes from the application context, so holding it in a singleton ties it to
         * no Activity's lifetime.
         */
        @Singleton
        @Provides
        fun provideContentResolver(
                @ApplicationContext context: Context
        ): ContentResolver = context.contentResolver

    }

}
