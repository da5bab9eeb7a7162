/*
 * Dagger factory for the AuthenticationManager binding. get fetches an AuthenticationManagerImpl
 * from implProvider and passes it to AccountModule's companion provideAuthManager. The result is
 * checked for null before it is returned.
 */
package com.talvario.drivewell.features.account.di;

import com.talvario.drivewell.features.account.data.service.AuthenticationManager;
import com.talvario.drivewell.features.account.data.service.AuthenticationManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class AccountModule_Companion_ProvideAuthManagerFactory implements Factory<AuthenticationManager> {
  private final Provider<AuthenticationManagerImpl> implProvider;

  public AccountModule_Companion_ProvideAuthManagerFactory(Provider<AuthenticationManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Keeps no instance; each call draws a fresh value from implProvider.
    return provideAuthManager(implProvider.get());
  }

  public static AccountModule_Companion_ProvideAuthManagerFactory create(
      Provider<AuthenticationManagerImpl> implProvider) {
    return new AccountModule_Companion_ProvideAuthManagerFactory(implProvider);
  }

  public static AuthenticationManager provideAuthManager(AuthenticationManagerImpl impl) {
    // A null result from the companion method fails here with NullPointerException.
    AuthenticationManager manager = AccountModule.Companion.provideAuthManager(impl);
    return Preconditions.checkNotNullFromProvides(manager);
  }
}
