/*
 * Supplies UserManagerOneCmt instances through Dagger from ten providers, covering authentication,
 * session activation, secrets, coroutine execution, configuration, error conversion and profile
 * setting. The constructor stores the providers strictly by position, and get() resolves them in
 * that same order for newInstance. The constructor order, the newInstance parameter order and the
 * cast types must therefore stay aligned. Each get() call builds a new user manager.
 */
package com.talvario.sdk.internal.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.mobilesdk.core.internal.AuthSession;
import com.talvario.mobilesdk.core.internal.SessionActivator;
import com.talvario.sdk.PassThruRequester;
import com.talvario.sdk.internal.profile.ProfileSetter;
import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.util.Dispatchers;
import com.talvario.sdk.util.OneCmtErrorConverter;

import kotlinx.coroutines.CoroutineScope;

public final class UserManagerOneCmt_Factory implements Factory<UserManagerOneCmt> {
    private final Provider authSession;
    private final Provider authenticationManager;
    private final Provider configuration;
    private final Provider coroutineScope;
    private final Provider dispatchers;
    private final Provider errorConverter;
    private final Provider passThruRequester;
    private final Provider profileSetter;
    private final Provider secretsProvider;
    /**
     * Holds the second provider, whose value get() casts to SessionActivator and passes as the
     * second constructor argument.
     */
    private final Provider sessionStore;

    /**
     * Position decides the field. The first provider is the authentication manager and the second
     * goes to sessionStore. Third to tenth are the auth session, secrets provider, coroutine
     * scope, dispatchers, pass-through requester, configuration, error converter and profile
     * setter. The fields are declared alphabetically, so their order does not reflect this
     * mapping.
     */
    public UserManagerOneCmt_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7, Provider anomalyListenerProvider8, Provider anomalyListenerProvider9, Provider anomalyListenerProvider10) {
        this.authenticationManager = anomalyListenerProvider;
        this.sessionStore = anomalyListenerProvider2;
        this.authSession = anomalyListenerProvider3;
        this.secretsProvider = anomalyListenerProvider4;
        this.coroutineScope = anomalyListenerProvider5;
        this.dispatchers = anomalyListenerProvider6;
        this.passThruRequester = anomalyListenerProvider7;
        this.configuration = anomalyListenerProvider8;
        this.errorConverter = anomalyListenerProvider9;
        this.profileSetter = anomalyListenerProvider10;
    }

    public static UserManagerOneCmt_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7, Provider anomalyListenerProvider8, Provider anomalyListenerProvider9, Provider anomalyListenerProvider10) {
        return new UserManagerOneCmt_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5, anomalyListenerProvider6, anomalyListenerProvider7, anomalyListenerProvider8, anomalyListenerProvider9, anomalyListenerProvider10);
    }

    /**
     * Takes already resolved dependencies in the same order as the providers and forwards them
     * unchanged to the UserManagerOneCmt constructor.
     */
    public static UserManagerOneCmt newInstance(AuthenticationManager authenticationManager2, SessionActivator sessionActivator, AuthSession authSession2, SecretsProvider secretsProvider2, CoroutineScope coroutineScope2, Dispatchers dispatchers2, PassThruRequester passThruRequester2, Configuration configuration2, OneCmtErrorConverter oneCmtErrorConverter, ProfileSetter profileSetter2) {
        return new UserManagerOneCmt(authenticationManager2, sessionActivator, authSession2, secretsProvider2, coroutineScope2, dispatchers2, passThruRequester2, configuration2, oneCmtErrorConverter, profileSetter2);
    }

    @Override
    public UserManagerOneCmt get() {
        // All ten providers are resolved on every call, in argument order; a provider that yields
        // the wrong type fails here with a ClassCastException rather than when the factory is
        // built.
        return newInstance((AuthenticationManager) this.authenticationManager.get(), (SessionActivator) this.sessionStore.get(), (AuthSession) this.authSession.get(), (SecretsProvider) this.secretsProvider.get(), (CoroutineScope) this.coroutineScope.get(), (Dispatchers) this.dispatchers.get(), (PassThruRequester) this.passThruRequester.get(), (Configuration) this.configuration.get(), (OneCmtErrorConverter) this.errorConverter.get(), (ProfileSetter) this.profileSetter.get());
    }
}
