/*
 * Dagger factory for OneCmtSecretsProvider. It wires an AuthenticationManager, a CoroutineScope
 * and a Dispatchers value into the constructor through three providers.
 */
package com.talvario.sdk.security;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.sdk.util.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

public final class OneCmtSecretsProvider_Factory implements Factory<OneCmtSecretsProvider> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public OneCmtSecretsProvider_Factory(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.authManagerProvider = authManagerProvider;
    this.scopeProvider = scopeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OneCmtSecretsProvider get() {
    // All three providers are resolved on each get, in constructor order, so every call builds a
    // new OneCmtSecretsProvider. If the scope provider hands out one shared scope, those instances
    // share it.
    return newInstance(authManagerProvider.get(), scopeProvider.get(), dispatchersProvider.get());
  }

  public static OneCmtSecretsProvider_Factory create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new OneCmtSecretsProvider_Factory(authManagerProvider, scopeProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the instance without going through
   * providers.
   */
  public static OneCmtSecretsProvider newInstance(AuthenticationManager authManager,
      CoroutineScope scope, Dispatchers dispatchers) {
    return new OneCmtSecretsProvider(authManager, scope, dispatchers);
  }
}
