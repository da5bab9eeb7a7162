/*
 * Gets the SMS Retriever client for the given context through SMSModule's companion, with Dagger's
 * check throwing if the result is null.
 */
package com.talvario.drivewell.features.sms.di;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.Preconditions;

public final class SMSModule_Companion_ProvideSmsRetrieverClientFactory {
  private SMSModule_Companion_ProvideSmsRetrieverClientFactory() {
  }

  public static SmsRetrieverClient provideSmsRetrieverClient(Context context) {
    return Preconditions.checkNotNullFromProvides(SMSModule.Companion.provideSmsRetrieverClient(context));
  }
}
