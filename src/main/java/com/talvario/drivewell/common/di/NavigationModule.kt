/*
 * Binds NavigatorImpl as the Navigator for the whole application.
 */
package com.talvario.drivewell.common.di

import com.talvario.drivewell.common.navigation.Navigator
import com.talvario.drivewell.common.navigation.NavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationModule {
    /**
     * A single shared Navigator means every injection site sends into the same navigationEvents
     * channel.
     */
    @Binds
    @Singleton
    abstract fun bindNavigator(impl: NavigatorImpl): Navigator
}
