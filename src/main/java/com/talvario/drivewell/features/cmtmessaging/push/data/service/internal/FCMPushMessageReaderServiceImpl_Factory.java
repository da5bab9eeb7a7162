/*
 * Dagger factory for FCMPushMessageReaderServiceImpl, which takes no dependencies. One factory
 * object is shared through a holder class, while get() still builds a new service on each call.
 */
package com.talvario.drivewell.features.cmtmessaging.push.data.service.internal;

import dagger.internal.Factory;

public final class FCMPushMessageReaderServiceImpl_Factory implements Factory<FCMPushMessageReaderServiceImpl> {
  @Override
  public FCMPushMessageReaderServiceImpl get() {
    return newInstance();
  }

  public static FCMPushMessageReaderServiceImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FCMPushMessageReaderServiceImpl newInstance() {
    return new FCMPushMessageReaderServiceImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, on the first create() call.
     */
    private static final FCMPushMessageReaderServiceImpl_Factory INSTANCE = new FCMPushMessageReaderServiceImpl_Factory();

    private InstanceHolder() {
    }

    public static FCMPushMessageReaderServiceImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
