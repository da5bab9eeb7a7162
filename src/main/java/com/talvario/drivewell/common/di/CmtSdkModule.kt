/*
 * Exposes the SDK's Model, UserManager and PassThruRequester to the graph as singletons, each
 * built from the application context.
 */
package com.talvario.drivewell.common.di

import android.content.Context
import com.talvario.sdk.AppConfiguration
import com.talvario.sdk.Model
import com.talvario.sdk.PassThruRequester
import com.talvario.sdk.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hands the SDK's app-wide objects to the app's graph.
 */
@Module
@InstallIn(SingletonComponent::class)
class CmtSdkModule {
    @Singleton
    @Provides
    fun provideAppModel(@ApplicationContext context: Context): Model = Model.get(context)

    @Singleton
    @Provides
    fun providesUserManager(@ApplicationContext context: Context): UserManager = UserManager.get(context)

    /**
     * The requester is built from the app configuration and the secrets provider of
     * UserManager.get(context). It makes that call directly instead of taking the provided
     * UserManager binding.
     */
    @Singleton
    @Provides
    fun providePassThruRequester(@ApplicationContext context: Context): PassThruRequester =
        PassThruRequester(context, AppConfiguration.getConfiguration(context), UserManager.get(context).secretsProvider)
}
