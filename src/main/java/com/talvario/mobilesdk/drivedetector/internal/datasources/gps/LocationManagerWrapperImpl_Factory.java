/*
 * Dagger factory for LocationManagerWrapperImpl, which needs six dependencies: a fused location
 * client provider, the platform LocationManager, a handler provider, a permission watcher, a time
 * provider and a build version. The fields are declared alphabetically, but every constructor,
 * create and newInstance call passes them in one fixed order that ends with the build version.
 * get() resolves all six and delegates to newInstance.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.location.LocationManager;

import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionWatcher;
import com.talvario.mobilesdk.drivedetector.internal.util.HandlerProvider;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class LocationManagerWrapperImpl_Factory implements Factory<LocationManagerWrapperImpl> {
    private final Provider<BuildVersion> buildVersionProvider;
    private final Provider<FusedLocationClientProvider> fusedLocationClientProvider;
    private final Provider<HandlerProvider> handlerProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<PermissionWatcher> permissionWatcherProvider;
    private final Provider<TimeProvider> timeProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs;
     * the order matches the one used in create.
     */
    public LocationManagerWrapperImpl_Factory(Provider<FusedLocationClientProvider> fusedLocationClientProvider, Provider<LocationManager> locationManagerProvider, Provider<HandlerProvider> handlerProvider, Provider<PermissionWatcher> permissionWatcherProvider, Provider<TimeProvider> timeProvider, Provider<BuildVersion> buildVersionProvider) {
        this.fusedLocationClientProvider = fusedLocationClientProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.handlerProvider = handlerProvider;
        this.permissionWatcherProvider = permissionWatcherProvider;
        this.timeProvider = timeProvider;
        this.buildVersionProvider = buildVersionProvider;
    }

    @Override
    public LocationManagerWrapperImpl get() {
        // Resolves the six providers left to right in constructor order, so each call returns a
        // new LocationManagerWrapperImpl built from whatever the providers yield at that moment.
        return newInstance(this.fusedLocationClientProvider.get(), this.locationManagerProvider.get(), this.handlerProvider.get(), this.permissionWatcherProvider.get(), this.timeProvider.get(), this.buildVersionProvider.get());
    }

    /**
     * Static entry that wraps the six providers in a new factory.
     */
    public static LocationManagerWrapperImpl_Factory create(Provider<FusedLocationClientProvider> fusedLocationClientProvider, Provider<LocationManager> locationManagerProvider, Provider<HandlerProvider> handlerProvider, Provider<PermissionWatcher> permissionWatcherProvider, Provider<TimeProvider> timeProvider, Provider<BuildVersion> buildVersionProvider) {
        return new LocationManagerWrapperImpl_Factory(fusedLocationClientProvider, locationManagerProvider, handlerProvider, permissionWatcherProvider, timeProvider, buildVersionProvider);
    }

    /**
     * Bypasses the providers entirely; the argument order must match the
     * LocationManagerWrapperImpl constructor.
     */
    public static LocationManagerWrapperImpl newInstance(FusedLocationClientProvider fusedLocationClientProvider, LocationManager locationManager, HandlerProvider handlerProvider, PermissionWatcher permissionWatcher, TimeProvider timeProvider, BuildVersion buildVersion) {
        return new LocationManagerWrapperImpl(fusedLocationClientProvider, locationManager, handlerProvider, permissionWatcher, timeProvider, buildVersion);
    }
}
