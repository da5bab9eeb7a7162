/*
 * Builds the scope through SMSModule's companion, with Dagger's non-null check throwing on null;
 * every call makes a new scope.
 */
package com.talvario.drivewell.features.sms.di;

import com.talvario.drivewell.common.util.DispatcherProvider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class SMSModule_Companion_ProvideSMSScopeFactory {
  private SMSModule_Companion_ProvideSMSScopeFactory() {
  }

  public static CoroutineScope provideSMSScope(DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(SMSModule.Companion.provideSMSScope(dispatcherProvider));
  }
}
