/*
 * Sets TabActivity's public pushAnalyticsApiService field, which onResume uses to flush cached
 * push analytics; it cannot be instantiated.
 */
package com.talvario.drivewell.app;

import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.PushAnalyticsApiService;

public final class TabActivity_MembersInjector {
  private TabActivity_MembersInjector() {
  }

  public static void injectPushAnalyticsApiService(TabActivity instance,
      PushAnalyticsApiService pushAnalyticsApiService) {
    instance.pushAnalyticsApiService = pushAnalyticsApiService;
  }
}
