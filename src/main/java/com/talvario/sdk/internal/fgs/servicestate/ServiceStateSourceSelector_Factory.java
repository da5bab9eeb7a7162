/*
 * Dagger factory for ServiceStateSourceSelector, which receives a mode source, three
 * interchangeable service-state sources and a coroutine scope. All five inputs arrive as untyped
 * providers and are resolved and cast at each get, then passed straight to the selector's
 * constructor.
 */
package com.talvario.sdk.internal.fgs.servicestate;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.fgs.mode.FgsModeSource;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceStateSourceSelector_Factory implements Factory {
    private final Provider firstSourceProvider;
    private final Provider modeSourceProvider;
    private final Provider scopeProvider;
    private final Provider secondSourceProvider;
    private final Provider thirdSourceProvider;

    @Override
    public ServiceStateSourceSelector get() {
        // Arguments are taken in constructor order (mode, first, second, third, scope), not field
        // declaration order.
        return newInstance((FgsModeSource) this.modeSourceProvider.get(), (ServiceStateSource) this.firstSourceProvider.get(), (ServiceStateSource) this.secondSourceProvider.get(), (ServiceStateSource) this.thirdSourceProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }

    /**
     * Because the three source providers share one type, swapping them here would compile yet hand
     * the selector different sources in each slot.
     */
    public ServiceStateSourceSelector_Factory(Provider modeSourceProvider, Provider firstSourceProvider, Provider secondSourceProvider, Provider thirdSourceProvider, Provider scopeProvider) {
        this.modeSourceProvider = modeSourceProvider;
        this.firstSourceProvider = firstSourceProvider;
        this.secondSourceProvider = secondSourceProvider;
        this.thirdSourceProvider = thirdSourceProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ServiceStateSourceSelector_Factory create(Provider modeSourceProvider, Provider firstSourceProvider, Provider secondSourceProvider, Provider thirdSourceProvider, Provider scopeProvider) {
        return new ServiceStateSourceSelector_Factory(modeSourceProvider, firstSourceProvider, secondSourceProvider, thirdSourceProvider, scopeProvider);
    }

    public static ServiceStateSourceSelector newInstance(FgsModeSource modeSource, ServiceStateSource firstSource, ServiceStateSource secondSource, ServiceStateSource thirdSource, CoroutineScope scope) {
        return new ServiceStateSourceSelector(modeSource, firstSource, secondSource, thirdSource, scope);
    }
}
