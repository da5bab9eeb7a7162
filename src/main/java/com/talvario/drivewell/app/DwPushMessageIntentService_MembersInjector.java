/*
 * Assigns the two injected service fields of DwPushMessageIntentService from Dagger providers: the
 * push message reader and the push analytics API service. The providers are stored on
 * construction. injectMembers asks each for a value and writes it through a static setter into the
 * service's non-private fields, which onMessageReceived and getNotificationHelper then read.
 */
package com.talvario.drivewell.app;

import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.FCMPushMessageReaderService;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.PushAnalyticsApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DwPushMessageIntentService_MembersInjector implements MembersInjector<DwPushMessageIntentService> {
  private final Provider<FCMPushMessageReaderService> pushMessageReaderProvider;

  private final Provider<PushAnalyticsApiService> pushAnalyticsApiServiceProvider;

  public DwPushMessageIntentService_MembersInjector(
      Provider<FCMPushMessageReaderService> pushMessageReaderProvider,
      Provider<PushAnalyticsApiService> pushAnalyticsApiServiceProvider) {
    this.pushMessageReaderProvider = pushMessageReaderProvider;
    this.pushAnalyticsApiServiceProvider = pushAnalyticsApiServiceProvider;
  }

  public static MembersInjector<DwPushMessageIntentService> create(
      Provider<FCMPushMessageReaderService> pushMessageReaderProvider,
      Provider<PushAnalyticsApiService> pushAnalyticsApiServiceProvider) {
    return new DwPushMessageIntentService_MembersInjector(pushMessageReaderProvider, pushAnalyticsApiServiceProvider);
  }

  @Override
  public void injectMembers(DwPushMessageIntentService instance) {
    // Each provider is asked once per injection. Neither assignment depends on the other.
    injectPushMessageReader(instance, pushMessageReaderProvider.get());
    injectPushAnalyticsApiService(instance, pushAnalyticsApiServiceProvider.get());
  }

  public static void injectPushMessageReader(DwPushMessageIntentService instance,
      FCMPushMessageReaderService pushMessageReader) {
    instance.pushMessageReader = pushMessageReader;
  }

  public static void injectPushAnalyticsApiService(DwPushMessageIntentService instance,
      PushAnalyticsApiService pushAnalyticsApiService) {
    instance.pushAnalyticsApiService = pushAnalyticsApiService;
  }
}
