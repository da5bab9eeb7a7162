/*
 * Supplies TagConnectionFlowImpl to Dagger. Since it has no dependencies, create always returns
 * the single factory held by SingletonHolder, while get builds a new flow on each call.
 */
package com.talvario.sdk.internal.tag;

import dagger.internal.Factory;

public final class TagConnectionFlowImpl_Factory implements Factory {
  @Override
  public TagConnectionFlowImpl get() {
    return newInstance();
  }

  public static TagConnectionFlowImpl_Factory create() {
    return SingletonHolder.getInstance();
  }

  public static TagConnectionFlowImpl newInstance() {
    return new TagConnectionFlowImpl();
  }

  public abstract static class SingletonHolder {
    private static final TagConnectionFlowImpl_Factory INSTANCE = new TagConnectionFlowImpl_Factory();

    public static TagConnectionFlowImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
