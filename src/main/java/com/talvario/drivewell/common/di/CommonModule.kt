/*
 * Registers app-wide Hilt bindings in the singleton component. The companion's @Provides methods
 * build objects that need construction logic, while the abstract @Binds methods map interfaces to
 * their injectable implementations. Four qualified CoroutineScopes are built from the injected
 * DispatcherProvider, which is bound to DispatcherProviderImpl in this same module. Each of these
 * scopes carries a name for debugging and a handler that discards uncaught exceptions. Qualifier
 * annotations tell apart bindings that share a type, such as the several CoroutineScope providers.
 */
package com.talvario.drivewell.common.di

import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.common.data.service.AppServicesLauncher
import com.talvario.drivewell.common.data.service.AppServicesLauncherImpl
import com.talvario.drivewell.common.data.service.GeoPhoneService
import com.talvario.drivewell.common.data.service.GeoPhoneServiceImpl
import com.talvario.drivewell.common.data.service.GeocodeManager
import com.talvario.drivewell.common.data.service.GeocodeManagerImpl
import com.talvario.drivewell.common.data.service.ImageDownloadService
import com.talvario.drivewell.common.data.service.ImageDownloadServiceImpl
import com.talvario.drivewell.common.di.qualifier.AnalyticsScope
import com.talvario.drivewell.common.di.qualifier.ApplicationLifecycle
import com.talvario.drivewell.common.di.qualifier.GeocoderScope
import com.talvario.drivewell.common.di.qualifier.NavigatorScope
import com.talvario.drivewell.common.di.qualifier.QCommonAppServicesLauncher
import com.talvario.drivewell.common.di.qualifier.SharingScope
import com.talvario.drivewell.common.driver.ConfigsUpdateDriver
import com.talvario.drivewell.common.driver.ConfigsUpdateDriverImpl
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.common.util.DispatcherProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CommonModule {

    /**
     * Provider methods sit in the companion because this module is abstract, so it cannot be
     * instantiated to call instance methods; Dagger calls these statically.
     */
    companion object {
        @ApplicationLifecycle
        @Provides
        fun provideApplicationLifecycle(): Lifecycle {
            return ProcessLifecycleOwner.get().lifecycle
        }

        /**
         * The empty handler discards uncaught exceptions from coroutines launched here. No Job is
         * passed, so CoroutineScope() creates a regular Job for the scope.
         */
        @AnalyticsScope
        @Singleton
        @Provides
        fun provideAnalyticsScope(
                dispatcherProvider: DispatcherProvider,
        ): CoroutineScope = CoroutineScope(
                dispatcherProvider.default + CoroutineName("AnalyticsScope") +
                        CoroutineExceptionHandler { _, _ -> }
        )

        /**
         * This scope is built like the analytics scope but runs on the io dispatcher instead of
         * default.
         */
        @SharingScope
        @Singleton
        @Provides
        fun provideSharingScope(
                dispatcherProvider: DispatcherProvider,
        ): CoroutineScope = CoroutineScope(
                dispatcherProvider.io + CoroutineName("SharingScope") +
                        CoroutineExceptionHandler { _, _ -> }
        )

        /**
         * This has the same construction as the analytics scope, on the default dispatcher. It is
         * a separate instance with its own Job, so cancelling one scope leaves the other running.
         */
        @NavigatorScope
        @Singleton
        @Provides
        fun provideNavigatorScope(
                dispatcherProvider: DispatcherProvider,
        ): CoroutineScope = CoroutineScope(
                dispatcherProvider.default + CoroutineName("NavigatorScope") +
                        CoroutineExceptionHandler { _, _ -> }
        )

        /**
         * The qualifier keeps this scope apart from the sharing scope, which has the same type and
         * dispatcher.
         */
        @GeocoderScope
        @Singleton
        @Provides
        fun provideGeocoderScope(
                dispatcherProvider: DispatcherProvider,
        ): CoroutineScope = CoroutineScope(
                dispatcherProvider.io + CoroutineName("GeocoderScope") +
                        CoroutineExceptionHandler { _, _ -> }
        )

        @Singleton
        @Provides
        fun provideMarketingMaterialsManager(
                @ApplicationContext context: Context
        ): MarketingMaterialsManager = MarketingMaterialsManager.get(context)

        /**
         * Locale.getDefault() is read once, when the singleton is first created, so later locale
         * changes are not seen by this Geocoder.
         */
        @Singleton
        @Provides
        fun provideGeoCoder(
                @ApplicationContext context: Context
        ): Geocoder = Geocoder(context, Locale.getDefault())

        @Singleton
        @Provides
        fun provideGeocodeManager(
                impl: GeocodeManagerImpl
        ): GeocodeManager = impl

    }

    @Binds
    @QCommonAppServicesLauncher
    @Singleton
    abstract fun bindAppServicesLauncher(
            impl: AppServicesLauncherImpl
    ): AppServicesLauncher

    /**
     * Every scope provider above depends on this binding.
     */
    @Binds
    @Singleton
    abstract fun bindDispatcherProvider(
            impl: DispatcherProviderImpl
    ): DispatcherProvider

    @Singleton
    @Binds
    abstract fun bindGeoPhoneService(
            impl: GeoPhoneServiceImpl
    ): GeoPhoneService

    @Singleton
    @Binds
    abstract fun bindImageDownloadService(
            impl: ImageDownloadServiceImpl
    ): ImageDownloadService

    @Binds
    @Singleton
    abstract fun bindConfigProvidersUpdateDriver(
            impl: ConfigsUpdateDriverImpl,
    ): ConfigsUpdateDriver

}
