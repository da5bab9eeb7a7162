/*
 * Supplies location access to the singleton component: the Play services fused location client,
 * plus the app's LocationProvider interface bound to LocationProviderImpl.
 */
package com.talvario.drivewell.common.di

import android.content.Context
import com.talvario.drivewell.common.data.service.LocationProvider
import com.talvario.drivewell.common.data.service.LocationProviderImpl
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LocationModule {

    @Suppress("unused")
    companion object {

        /**
         * This is unscoped, so each injection asks LocationServices for a client again, always
         * with the application context.
         */
        @Provides
        fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient {
            return LocationServices.getFusedLocationProviderClient(context)
        }

    }

    /**
     * Every consumer of LocationProvider shares one LocationProviderImpl instance.
     */
    @Singleton
    @Binds
    abstract fun bindLocationProvider(impl: LocationProviderImpl): LocationProvider

}
