/*
 * Assembles DrivewellLogoutDataResetImpl for a Dagger graph from five collaborators: an
 * AuthenticationManager, a PassThruRequester, SharedPreferences, an OkHttpClientCacheClearer and a
 * PhoneOnlyWiFiSuppressor. The factory stores one provider per collaborator and defers resolving
 * them until get() runs. Callers can obtain a factory through create() or skip providers
 * altogether with newInstance().
 */
package com.talvario.sdk.internal.datareset;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.sdk.OkHttpClientCacheClearer;
import com.talvario.sdk.PassThruRequester;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor;

public final class DrivewellLogoutDataResetImpl_Factory implements Factory<DrivewellLogoutDataResetImpl> {
    /**
     * Providers are kept rather than values, so each dependency is looked up again on every get();
     * nothing is cached here.
     */
    private final Provider<AuthenticationManager> authenticationManagerProvider;
    private final Provider<PassThruRequester> requesterProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<OkHttpClientCacheClearer> cacheClearerProvider;
    private final Provider<PhoneOnlyWiFiSuppressor> suppressorProvider;

    public DrivewellLogoutDataResetImpl_Factory(Provider<AuthenticationManager> authenticationManagerProvider, Provider<PassThruRequester> requesterProvider, Provider<SharedPreferences> preferencesProvider, Provider<OkHttpClientCacheClearer> cacheClearerProvider, Provider<PhoneOnlyWiFiSuppressor> suppressorProvider) {
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.requesterProvider = requesterProvider;
        this.preferencesProvider = preferencesProvider;
        this.cacheClearerProvider = cacheClearerProvider;
        this.suppressorProvider = suppressorProvider;
    }

    @Override
    public DrivewellLogoutDataResetImpl get() {
        // Providers are resolved in constructor-argument order. A provider that throws stops the
        // build before any later provider is queried.
        return newInstance(authenticationManagerProvider.get(), requesterProvider.get(), preferencesProvider.get(), cacheClearerProvider.get(), suppressorProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static DrivewellLogoutDataResetImpl_Factory create(Provider<AuthenticationManager> authenticationManagerProvider, Provider<PassThruRequester> requesterProvider, Provider<SharedPreferences> preferencesProvider, Provider<OkHttpClientCacheClearer> cacheClearerProvider, Provider<PhoneOnlyWiFiSuppressor> suppressorProvider) {
        return new DrivewellLogoutDataResetImpl_Factory(authenticationManagerProvider, requesterProvider, preferencesProvider, cacheClearerProvider, suppressorProvider);
    }

    /**
     * The arguments are forwarded in the same order they arrive. If the
     * DrivewellLogoutDataResetImpl constructor's parameter order changes, this call and get()
     * above must change with it.
     */
    public static DrivewellLogoutDataResetImpl newInstance(AuthenticationManager authenticationManager, PassThruRequester requester, SharedPreferences preferences, OkHttpClientCacheClearer okHttpClientCacheClearer, PhoneOnlyWiFiSuppressor phoneOnlyWiFiSuppressor) {
        return new DrivewellLogoutDataResetImpl(authenticationManager, requester, preferences, okHttpClientCacheClearer, phoneOnlyWiFiSuppressor);
    }
}
